/*
 * Counts how often each currency code is used and exposes the stored counts.
 */
package dev.melderix.rate.core.data.repo

import dev.melderix.rate.core.db.dao.CodeUseStatDao_Impl
import dev.melderix.rate.core.db.entity.RoomCodeUseStat
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

class CodeUseStatRepoImpl(private val dao: CodeUseStatDao_Impl) {
    suspend fun countUse(code: String) {
        // A code never seen counts as 0, so its first use stores 1, and a stored 3 becomes 4,
        // stamped with the current time.
        val count = dao.get(code)?.count ?: 0
        dao.upsert(RoomCodeUseStat(code, count + 1, OffsetDateTime.now()))
    }

    fun observeStats(): Flow<List<RoomCodeUseStat>> = dao.observeAll()
}
