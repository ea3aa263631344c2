/*
 * Maps the repository's usage stats to the most used currency codes, sorting the whole list again
 * on every emission of the stats flow.
 */
package dev.melderix.rate.core.domain.usecase

import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.db.entity.RoomCodeUseStat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Codes used most, most recent first among equals; at most [MAX_COUNT]. */
class CalcFrequentCurrUseCase(private val codeUseStatRepo: CodeUseStatRepoImpl) {
    /**
     * Example: A with count 3 used earlier, B with count 3 used later and C with count 1 give B,
     * A, C; a sixth code would be cut by take.
     */
    fun observe(): Flow<List<String>> = codeUseStatRepo.observeStats().map { stats ->
        stats.sortedWith(compareByDescending<RoomCodeUseStat> { it.count }.thenByDescending { it.lastUsedDate })
            .take(MAX_COUNT)
            .map { it.code }
    }

    companion object {
        const val MAX_COUNT = 5
    }
}
