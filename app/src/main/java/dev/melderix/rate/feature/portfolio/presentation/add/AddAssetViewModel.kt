/*
 * Collects currencies and amounts for assets to add to one portfolio group, then stores them in
 * one batch. The container first resolves the group from groupId for the portfolio feature.
 * Currency picks from search and typed amounts then edit the asset list. save writes the assets,
 * counts each code as used and logs the count. It then posts the group id and the codes, so the
 * portfolio screen can show them.
 */
package dev.melderix.rate.feature.portfolio.presentation.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.db.entity.RoomAsset
import dev.melderix.rate.core.domain.model.AmountStr
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.core.domain.model.toAmount
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.feature.portfolio.data.PortfolioRepoImpl
import dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult
import dev.melderix.rate.feature.search.presentation.SearchNavResult
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

/**
 * group stays null until the container has resolved it; assets keep their amounts as typed text.
 */
data class AddAssetScreenState(val group: Group? = null, val assets: List<AmountStr> = emptyList())

class AddAssetViewModel(
    groupId: Long?,
    private val analytics: AnalyticsManagerImpl,
    private val codeUseStatRepo: CodeUseStatRepoImpl,
    private val portfolioRepo: PortfolioRepoImpl,
    getGroupByIdOrCreateDefault: GetGroupByIdOrCreateDefaultUseCase,
) : ViewModel(), ContainerHost<AddAssetScreenState, AddAssetsNavResult> {
    override val container = viewModelScope.container<AddAssetScreenState, AddAssetsNavResult>(AddAssetScreenState()) {
        val group = getGroupByIdOrCreateDefault(groupId, GroupFeatureType.Portfolio)
        reduce { state.copy(group = group) }
    }

    /** "ADD" appends the picked currency; any other key replaces the one at navPos. */
    fun onCurrencyPicked(result: SearchNavResult) = intent {
        // A null navPos also appends, an out-of-range navPos changes nothing, and a replaced entry
        // keeps its amount. For example, USD and EUR with any key but ADD and navPos 1 for GBP
        // give USD and GBP. New entries start with an empty amount.
        val pos = result.navPos
        reduce {
            state.copy(
                assets = if (result.navKey == "ADD" || pos == null) state.assets + AmountStr(result.code, "")
                else state.assets.mapIndexed { i, a -> if (i == pos) a.copy(code = result.code) else a },
            )
        }
    }

    /**
     * Only the entry at index changes; an index outside the list leaves the list as it is.
     */
    fun onAmountChange(index: Int, amount: String) = intent {
        reduce { state.copy(assets = state.assets.mapIndexed { i, a -> if (i == index) a.copy(amount = amount) else a }) }
    }

    fun save() = intent {
        // Until the container has resolved the group, save does nothing.
        val group = state.group ?: return@intent
        val assets = state.assets.map { it.toAmount() }
        // Every asset gets id 0 and the group's id, and all of them go to the repo in one add
        // call.
        portfolioRepo.add(assets.map { RoomAsset(0, it.code, it.amount, group.id) })
        assets.forEach { codeUseStatRepo.countUse(it.code) }
        analytics.log("portfolio_assets_add", "count" to assets.size)
        // The result is posted only after the add, count and log calls have returned.
        postSideEffect(AddAssetsNavResult(group.id, assets.map { it.code }))
    }
}
