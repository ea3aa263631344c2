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
import dev.melderix.rate.feature.quick.di.DaggerQuickComponent.QuickComponentImpl.QuickDaoProvider

/** The portfolio feature's component: its bindings are ids 1-9 of the merged provider. */
class PortfolioComponentImpl(core: DaggerCoreComponent.CoreComponentImpl) {
    val factory = PortfolioViewModelFactory(
        QuickDaoProvider(core, 1).get() as AnalyticsManagerImpl,
        QuickDaoProvider(core, 2).get() as CodeUseStatRepoImpl,
        QuickDaoProvider(core, 3).get() as ConvertWithRateUseCase,
        QuickDaoProvider(core, 4).get() as CurrencyRepoImpl,
        QuickDaoProvider(core, 5).get() as GroupReorderSwapUseCase,
        QuickDaoProvider(core, 6).get() as GroupRepoImpl,
        QuickDaoProvider(core, 7).get() as PortfolioDao_Impl,
        QuickDaoProvider(core, 8).get() as Prefs,
        QuickDaoProvider(core, 9).get() as GetGroupByIdOrCreateDefaultUseCase,
    )
}
