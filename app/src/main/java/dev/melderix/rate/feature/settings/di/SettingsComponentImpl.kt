/*
 * Supplies the ViewModelProvider.Factory for SettingsViewModel. Nothing is resolved when the
 * component is built. The initializer runs only when the view model store actually needs a new
 * SettingsViewModel, and then fetches analytics, build-config fields and Prefs from new
 * SwitchingProviders with ids 24, 25 and 26, cast in constructor order.
 */
package dev.melderix.rate.feature.settings.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.BuildConfigFieldsProviderImpl
import dev.melderix.rate.core.di.DaggerCoreComponent
import dev.melderix.rate.core.domain.repo.Prefs
import dev.melderix.rate.feature.quick.di.DaggerQuickComponent.QuickComponentImpl.SwitchingProvider
import dev.melderix.rate.feature.settings.presentation.SettingsViewModel

/** The settings feature's component: its bindings are ids 24-26 of the quick component's switching provider. */
class SettingsComponentImpl(core: DaggerCoreComponent.CoreComponentImpl) {
    /**
     * A wrong cast surfaces as ClassCastException at the first view model creation, not at
     * component construction.
     */
    val factory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            SettingsViewModel(
                SwitchingProvider(core, 24).get() as AnalyticsManagerImpl,
                SwitchingProvider(core, 25).get() as BuildConfigFieldsProviderImpl,
                SwitchingProvider(core, 26).get() as Prefs,
            )
        }
    }
}
