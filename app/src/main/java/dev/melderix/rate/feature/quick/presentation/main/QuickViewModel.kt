/*
 * Drives the quick screen's state through an Orbit container. Group, currency-rate and
 * frequent-code streams feed observePages, which builds one page per group, and that page list is
 * combined with the last-update time into each new state. Whenever any of those three streams
 * emits, flatMapLatest drops the per-group subscriptions and builds fresh ones, so pages follow
 * the current group set. Each user action is an intent that writes to a repository and may log an
 * event. State changes only through the observed streams. Deleting a pair also posts that pair as
 * the side effect.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.data.repo.TimestampRepoImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.core.domain.model.withCodes
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetTopResultUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import dev.melderix.rate.feature.quick.domain.usecase.GetSortedPinnedQuickPairsUseCase
import dev.melderix.rate.feature.quick.domain.usecase.atCurrentRates
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

/** The quick screen's pages; its side effect is a pair just deleted (for the removed snackbar). */
class QuickViewModel(
    private val quickRepo: QuickRepoImpl,
    private val currencyRepo: CurrencyRepoImpl,
    private val timestampRepo: TimestampRepoImpl,
    private val groupRepo: GroupRepoImpl,
    private val convertWithRate: ConvertWithRateUseCase,
    private val calcFrequentCurr: CalcFrequentCurrUseCase,
    private val groupReorderSwap: GroupReorderSwapUseCase,
    private val getSortedPinnedQuickPairs: GetSortedPinnedQuickPairsUseCase,
    private val analytics: AnalyticsManagerImpl,
) : ViewModel(), ContainerHost<QuickScreenState, QuickPair> {
    /**
     * combine waits until both observePages() and lastUpdate have each emitted once, so the screen
     * shows the default QuickScreenState() until then. After that, each emission replaces the
     * whole state, passing pages and last update to the constructor in that order.
     */
    override val container = viewModelScope.container<QuickScreenState, QuickPair>(QuickScreenState()) {
        combine(observePages(), timestampRepo.lastUpdate, ::QuickScreenState).collect { next -> reduce { next } }
    }

    /**
     * Frequent currencies are picked from the full rate list by the frequent codes once per outer
     * emission, and every page gets that same list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observePages(): Flow<List<QuickScreenState.Page>> =
        combine(groupRepo.observeGroups(GroupFeatureType.Quick), currencyRepo.currencies, calcFrequentCurr.observe(), ::Triple)
            .flatMapLatest { (groups, rates, frequentCodes) ->
                val frequent = rates.withCodes(frequentCodes)
                // combine over an empty list of flows completes without emitting, so with no
                // groups the pages would never update; an empty page list is emitted directly
                // instead.
                if (groups.isEmpty()) return@flatMapLatest flowOf(emptyList())
                // Groups are sorted by orderIndex ascending and combine keeps that order in its
                // array, so page order follows orderIndex. Example: groups with orderIndex 2 and 0
                // give the index-0 page first. A page re-emits when either of its two queries
                // does.
                combine(groups.sortedBy { it.orderIndex }.map { group ->
                    combine(getSortedPinnedQuickPairs(group.id), quickRepo.observePairs(group.id)) { pinned, pairs ->
                        // Both lists come from their own queries: a pair in both for a moment stays only under pinned.
                        val others = pairs.filter { pair -> pair.pinnedDate == null && pinned.none { it.id == pair.id } }
                            .map { convertWithRate.atCurrentRates(it) }
                        // Only the unpinned pairs are converted at current rates; pinned pairs
                        // reach the page as the pinned use case returns them.
                        QuickScreenState.Page(group, pinned, others, frequent, rates)
                    }
                }) { it.toList() }
            }

    // The shown pair holds amounts at current rates; the stored one keeps its own.
    fun togglePin(pair: QuickPair) = intent {
        // The new flag inverts the shown pair's: a null pinnedDate means pin. The stored pair is
        // written, not the shown one. If getById returns null, nothing is written, but the event
        // below is still logged.
        quickRepo.getById(pair.id)?.let { quickRepo.setPinned(it, pair.pinnedDate == null) }
        analytics.log(if (pair.pinnedDate == null) "quick_pair_pin" else "quick_pair_unpin")
    }

    /**
     * The side effect is posted only after the delete and the log have finished, and it carries
     * the pair as it was shown.
     */
    fun delete(pair: QuickPair) = intent {
        quickRepo.delete(pair)
        analytics.log("quick_pair_delete")
        postSideEffect(pair)
    }

    /**
     * Leading and trailing whitespace is dropped before the group is stored.
     */
    fun createGroup(name: String) = intent {
        groupRepo.create(name.trim(), GroupFeatureType.Quick)
        analytics.log("quick_group_create")
    }

    /**
     * Rename trims the same way; rename, group delete and swap log no analytics event.
     */
    fun renameGroup(group: Group, name: String) = intent { groupRepo.rename(group, name.trim()) }

    fun deleteGroup(group: Group) = intent { groupRepo.delete(group) }

    fun swapGroups(from: Group, to: Group) = intent { groupReorderSwap(from, to) }
}

/** Builds [QuickViewModel] from the quick component's bindings, in the generated factory's order. */
class QuickViewModelFactory(
    private val quickRepo: QuickRepoImpl,
    private val currencyRepo: CurrencyRepoImpl,
    private val timestampRepo: TimestampRepoImpl,
    private val groupRepo: GroupRepoImpl,
    private val convertWithRate: ConvertWithRateUseCase,
    private val calcFrequentCurr: CalcFrequentCurrUseCase,
    private val groupReorderSwap: GroupReorderSwapUseCase,
    @Suppress("UNUSED_PARAMETER") getTopResult: GetTopResultUseCase,
    private val analytics: AnalyticsManagerImpl,
) {
    /** [getSortedPinnedQuickPairs] is the quick component's own binding. */
    fun create(getSortedPinnedQuickPairs: GetSortedPinnedQuickPairsUseCase) = QuickViewModel(
        quickRepo, currencyRepo, timestampRepo, groupRepo, convertWithRate, calcFrequentCurr, groupReorderSwap,
        getSortedPinnedQuickPairs, analytics,
    )

    /**
     * Implemented by QuickViewModelFactory_Factory_Impl, whose create() returns the result of a
     * fresh get() on its delegate.
     */
    interface Factory {
        fun create(): QuickViewModelFactory
    }
}
