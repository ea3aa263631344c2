/*
 * Builds the portfolio screen state from live sources: the portfolio groups, the assets of each
 * group, the current rates and the chosen portfolio currency. Whenever any of them emits, every
 * page is rebuilt. Each asset is converted into that currency, each page total is summed, and the
 * result replaces the whole state. The group intents only write through the group repo or the swap
 * use case, and their effect reaches the screen through the same group flow. No side effects are
 * posted.
 */
package dev.melderix.rate.feature.portfolio.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.core.domain.repo.Prefs
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import dev.melderix.rate.feature.portfolio.data.PortfolioRepoImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import java.math.BigDecimal

@OptIn(ExperimentalCoroutinesApi::class)
class PortfolioViewModel(
    private val analytics: AnalyticsManagerImpl,
    private val convertWithRate: ConvertWithRateUseCase,
    private val currencyRepo: CurrencyRepoImpl,
    private val groupReorderSwap: GroupReorderSwapUseCase,
    private val groupRepo: GroupRepoImpl,
    private val portfolioRepo: PortfolioRepoImpl,
    private val prefs: Prefs,
) : ViewModel(), ContainerHost<PortfolioScreenState, Nothing> {
    override val container = viewModelScope.container<PortfolioScreenState, Nothing>(PortfolioScreenState()) {
        // flatMapLatest drops the asset flows of the previous group list whenever the groups
        // change, so a deleted group's assets stop being observed. An empty group list maps to one
        // empty list, so the screen still gets a state. Otherwise the per-group asset lists arrive
        // in the order of groups and are zipped back to them.
        val groupsWithAssets = groupRepo.observeGroups(GroupFeatureType.Portfolio).flatMapLatest { groups ->
            if (groups.isEmpty()) flowOf(emptyList())
            else combine(groups.map { group -> portfolioRepo.observeAssets(group.id) }) { assets -> groups.zip(assets) }
        }
        // Rates and currency are combined with the groups, so a rate update or a change of
        // portfolio currency recomputes every page.
        combine(groupsWithAssets, currencyRepo.currencies, prefs.portfolioCurrency) { groups, rates, currency ->
            val pages = groups.map { (group, assets) ->
                val items = assets.map { PortfolioAsset(it, convertWithRate.convert(it.amount, it.code, currency, rates)) }
                // The total skips assets without a value; values 10, null and 2.5 give 12.5, and a
                // page with no assets totals 0.
                PortfolioPage(group, items, items.mapNotNull { it.value }.fold(BigDecimal.ZERO, BigDecimal::add))
            }
            PortfolioScreenState(pages, currency)
        }.collect { newState -> reduce { newState } }
    }

    fun createGroup(name: String) = intent {
        // Names are trimmed before storing, so " Savings " is stored as "Savings"; renames below
        // are trimmed the same way.
        groupRepo.create(name.trim(), GroupFeatureType.Portfolio)
        analytics.log("portfolio_group_create")
    }

    fun renameGroup(group: Group, name: String) = intent { groupRepo.rename(group, name.trim()) }

    fun deleteGroup(group: Group) = intent {
        groupRepo.delete(group)
        analytics.log("portfolio_group_delete")
    }

    fun swapGroups(from: Group, to: Group) = intent { groupReorderSwap(from, to) }
}
