/*
 * Turns a group's stored quick pairs into the pinned ones, earliest pin first, each reconverted at
 * current rates on every emission of the pair flow.
 */
package dev.melderix.rate.feature.quick.domain.usecase

import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A group's pinned pairs, first pinned first, at current rates. */
class GetSortedPinnedQuickPairsUseCase(
    private val quickRepo: QuickRepoImpl,
    private val convertWithRate: ConvertWithRateUseCase,
) {
    /**
     * Unpinned pairs are dropped, and a pair pinned yesterday comes before one pinned today.
     * Conversion runs per pair, so each emission waits for all of them.
     */
    operator fun invoke(groupId: Long): Flow<List<QuickPair>> = quickRepo.observePairs(groupId).map { pairs ->
        pairs.filter { it.pinnedDate != null }.sortedBy { it.pinnedDate }.map { convertWithRate.atCurrentRates(it) }
    }
}

/** The pair with its `to` amounts converted at current rates; an amount without a rate stays as saved. */
suspend fun ConvertWithRateUseCase.atCurrentRates(pair: QuickPair): QuickPair =
    pair.copy(to = pair.to.map { Amount(it.code, this(pair.amount, pair.from, it.code) ?: it.amount) })
