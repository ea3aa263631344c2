/*
 * Holds the portfolio feature's dependencies and builds a new view model for each screen on
 * request. The DAO is not stored: it is wrapped once in a PortfolioRepoImpl, and every view model
 * this factory builds gets that same repository. Each method reads only the dependencies its
 * screen needs.
 */
package dev.melderix.rate.feature.portfolio.presentation

import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.db.dao.PortfolioDao_Impl
import dev.melderix.rate.core.domain.repo.Prefs
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import dev.melderix.rate.feature.portfolio.data.PortfolioRepoImpl
import dev.melderix.rate.feature.portfolio.presentation.add.AddAssetViewModel
import dev.melderix.rate.feature.portfolio.presentation.edit.EditAssetViewModel
import dev.melderix.rate.feature.portfolio.presentation.main.PortfolioViewModel

/** Makes the portfolio screens' view models; the parameters are the portfolio bindings in id order. */
class PortfolioViewModelFactory(
    private val analytics: AnalyticsManagerImpl,
    private val codeUseStatRepo: CodeUseStatRepoImpl,
    private val convertWithRate: ConvertWithRateUseCase,
    private val currencyRepo: CurrencyRepoImpl,
    private val groupReorderSwap: GroupReorderSwapUseCase,
    private val groupRepo: GroupRepoImpl,
    assetsDao: PortfolioDao_Impl,
    private val prefs: Prefs,
    private val getGroupByIdOrCreateDefault: GetGroupByIdOrCreateDefaultUseCase,
) {
    /**
     * Built once per factory. portfolioViewModel, however, constructs a new component and factory
     * for every view model it creates, so in practice each view model ends up with its own
     * repository.
     */
    private val portfolioRepo = PortfolioRepoImpl(assetsDao)

    /**
     * The main screen is the only one that gets currency conversion, group reordering and prefs.
     * It uses neither codeUseStatRepo nor getGroupByIdOrCreateDefault.
     */
    fun portfolio() = PortfolioViewModel(
        analytics, convertWithRate, currencyRepo, groupReorderSwap, groupRepo, portfolioRepo, prefs,
    )

    /**
     * groupId may be null. It is passed on unchanged, together with the use case that resolves an
     * id or falls back to a default group.
     */
    fun addAsset(groupId: Long?) =
        AddAssetViewModel(groupId, analytics, codeUseStatRepo, portfolioRepo, getGroupByIdOrCreateDefault)

    /**
     * Editing works from an asset id alone, so no group use case is passed.
     */
    fun editAsset(assetId: Long) = EditAssetViewModel(assetId, analytics, codeUseStatRepo, portfolioRepo)
}
