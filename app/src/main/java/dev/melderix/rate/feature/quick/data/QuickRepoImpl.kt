/*
 * Maps quick pairs between the Room rows of the quick pair DAO and the domain QuickPair. It reads
 * a group's pairs as a flow or one pair by id, writes by upsert, and deletes by id.
 */
package dev.melderix.rate.feature.quick.data

import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.db.dao.QuickPairDao_Impl
import dev.melderix.rate.core.db.entity.RoomQuickPair
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.OffsetDateTime

class QuickRepoImpl(private val dao: QuickPairDao_Impl, private val groupRepo: GroupRepoImpl) {
    fun observePairs(groupId: Long): Flow<List<QuickPair>> =
        dao.observeAllByGroupId(groupId).map { pairs -> pairs.map { it.toQuickPair() } }

    suspend fun getById(id: Long): QuickPair? = dao.getById(id)?.toQuickPair()

    /** Inserts a pair with id 0, else replaces the row with its id; returns the row id. */
    suspend fun save(pair: QuickPair): Long =
        dao.upsert(RoomQuickPair(pair.id, pair.from, pair.amount, pair.to, pair.calculatedDate, pair.pinnedDate, pair.groupId))

    suspend fun delete(pair: QuickPair) {
        dao.delete(pair.id)
    }

    /**
     * Pinning stamps the current time and unpinning clears it, both saved through the upsert.
     * Pinning an already pinned pair moves it to the end of the pinned order, which sorts by this
     * date.
     */
    suspend fun setPinned(pair: QuickPair, pinned: Boolean) {
        save(pair.copy(pinnedDate = if (pinned) OffsetDateTime.now() else null))
    }
}

/**
 * Arguments follow the same positional order as the row built in save, so a field added to one
 * must be added to the other in the same place.
 */
private fun RoomQuickPair.toQuickPair() = QuickPair(id, from, amount, to, calculatedDate, pinnedDate, groupId)
