/*
 * Exposes settings state for the settings and about screens. portfolioCurrency mirrors Prefs as a
 * StateFlow started eagerly in viewModelScope. It starts at null and is collected from
 * construction until the view model is cleared. setPortfolioCurrency writes in a coroutine and
 * logs only after the write returns, so a failing write skips the log.
 */
package dev.melderix.rate.feature.settings.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.BuildConfigFieldsProviderImpl
import dev.melderix.rate.core.domain.repo.Prefs
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Settings and About: the portfolio currency (kept in [Prefs]) and the app's version. */
class SettingsViewModel(
    private val analytics: AnalyticsManagerImpl,
    buildConfigFieldsProvider: BuildConfigFieldsProviderImpl,
    private val prefs: Prefs,
) : ViewModel() {
    /**
     * Read once at construction and kept in this property.
     */
    val buildConfigFields = buildConfigFieldsProvider.fields

    val portfolioCurrency: StateFlow<String?> =
        prefs.portfolioCurrency.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setPortfolioCurrency(code: String) {
        viewModelScope.launch {
            prefs.setPortfolioCurrency(code)
            analytics.log("settings_portfolio_currency", "code" to code)
        }
    }
}
