/*
 * Builds the search screen's SearchViewModelFactory from the core component. Each dependency comes
 * from a new SwitchingProvider over core with a fixed id. The cast after get() must match what
 * that id yields, and the four values must stay in SearchViewModelFactory's constructor order.
 */
package dev.melderix.rate.feature.search.di

import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.di.DaggerCoreComponent
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.GetTopResultUseCase
import dev.melderix.rate.feature.quick.di.DaggerQuickComponent.QuickComponentImpl.SwitchingProvider
import dev.melderix.rate.feature.search.presentation.SearchViewModelFactory

/** The search feature's component: its bindings are ids 20-23 of the quick component's switching provider. */
class SearchComponentImpl(core: DaggerCoreComponent.CoreComponentImpl) {
    /**
     * Resolved once, when the component is constructed. SearchCurrencyScreen builds the component
     * inside its viewModel initializer, so this runs only when a new SearchViewModel is made.
     */
    val factory = SearchViewModelFactory(
        SwitchingProvider(core, 20).get() as AnalyticsManagerImpl,
        SwitchingProvider(core, 21).get() as CalcFrequentCurrUseCase,
        SwitchingProvider(core, 22).get() as CurrencyRepoImpl,
        SwitchingProvider(core, 23).get() as GetTopResultUseCase,
    )
}
