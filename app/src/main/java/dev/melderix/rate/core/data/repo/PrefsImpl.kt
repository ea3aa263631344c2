/*
 * Keeps user settings in a preferences DataStore file and exposes the portfolio currency as a flow
 * with a default.
 */
package dev.melderix.rate.core.data.repo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dev.melderix.rate.core.domain.repo.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate makes one DataStore per process for the settings file; opening a second DataStore
 * on the same file fails.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

class PrefsImpl(context: Context) : Prefs {
    private val dataStore = context.settingsDataStore

    // Until a currency is saved, this flow emits USD.
    override val portfolioCurrency: Flow<String> =
        dataStore.data.map { it[PORTFOLIO_CURRENCY] ?: DEFAULT_PORTFOLIO_CURRENCY }

    override suspend fun setPortfolioCurrency(code: String) {
        dataStore.edit { it[PORTFOLIO_CURRENCY] = code }
    }

    companion object {
        private val PORTFOLIO_CURRENCY = stringPreferencesKey("portfolio_currency")
        const val DEFAULT_PORTFOLIO_CURRENCY = "USD"
    }
}
