/*
 * Feeds the search screen. The container's start block combines all currencies with the frequent
 * codes, and each emission rebuilds the frequent, all and filtered lists. onQueryChange stores the
 * query in a field, so later currency emissions filter with it, and recomputes filtered from the
 * current all list. The container posts no side effects.
 */
package dev.melderix.rate.feature.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.domain.model.withCodes
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.GetTopResultUseCase
import dev.melderix.rate.core.presentation.ui.GroupCreateDialogLambda3
import kotlinx.coroutines.flow.combine
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.IntentContext

class SearchViewModel(
    private val analytics: AnalyticsManagerImpl,
    private val calcFrequentCurr: CalcFrequentCurrUseCase,
    private val currencyRepo: CurrencyRepoImpl,
    private val getTopResult: GetTopResultUseCase,
) : ViewModel(), ContainerHost<SearchScreenState, Nothing> {
    /**
     * Starts empty, so currency emissions that come before any typing pass an empty query to
     * getTopResult.
     */
    private var query = ""

    override val container = viewModelScope.container<SearchScreenState, Nothing>(SearchScreenState()) {
        combine(currencyRepo.currencies, calcFrequentCurr.observe()) { all, codes ->
            all.withCodes(codes) to all
        }.collect { (frequent, all) -> reduce(reducer(frequent, all, getTopResult(query, all))) }
    }

    fun onQueryChange(query: String) = intent {
        this@SearchViewModel.query = query
        reduce(reducer(state.frequent, state.all, getTopResult(query, state.all)))
    }

    fun onPick(code: String) {
        analytics.log("search_currency_pick", "code" to code)
    }

    /**
     * Builds the reducer from the three lists and casts it to Orbit's reducer type. The cast is
     * unchecked, so a mismatch surfaces only when reduce runs it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reducer(frequent: List<*>, all: List<*>, filtered: List<*>) =
        GroupCreateDialogLambda3(frequent, all, filtered, 3) as IntentContext<SearchScreenState>.() -> SearchScreenState
}
