/*
 * Builds the portfolio feature's view-model factory by asking the quick component's
 * SwitchingProvider for ids 1 to 9 against the core component. Each result is cast to the type
 * that its factory parameter expects. The whole graph is resolved once, when the component is
 * constructed.
 */
package dev.melderix.rate.feature.portfolio.di

import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.db.dao.PortfolioDao_Impl
import dev.melderix.rate.core.di.DaggerCoreComponent
import dev.melderix.rate.core.domain.repo.Prefs
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import dev.melderix.rate.feature.portfolio.presentation.PortfolioViewModelFactory
import dev.melderix.rate.feature.quick.di.DaggerQuickComponent.QuickComponentImpl.SwitchingProvider

/** The portfolio feature's component: its bindings are ids 1-9 of the quick component's switching provider. */
class PortfolioComponentImpl(core: DaggerCoreComponent.CoreComponentImpl) {
    /**
     * Each id must stay in the same position as the factory parameter of matching type. Swapping,
     * for example, ids 3 and 4 would throw a ClassCastException at construction. A new
     * SwitchingProvider is made for every id, so any sharing of instances is decided by the core
     * component.
     */
    val factory = PortfolioViewModelFactory(
        SwitchingProvider(core, 1).get() as AnalyticsManagerImpl,
        SwitchingProvider(core, 2).get() as CodeUseStatRepoImpl,
        SwitchingProvider(core, 3).get() as ConvertWithRateUseCase,
        SwitchingProvider(core, 4).get() as CurrencyRepoImpl,
        SwitchingProvider(core, 5).get() as GroupReorderSwapUseCase,
        SwitchingProvider(core, 6).get() as GroupRepoImpl,
        SwitchingProvider(core, 7).get() as PortfolioDao_Impl,
        SwitchingProvider(core, 8).get() as Prefs,
        SwitchingProvider(core, 9).get() as GetGroupByIdOrCreateDefaultUseCase,
    )
}
