/*
 * Reads and writes rows of code_use_stat_table through Room, keyed by the code column. Single
 * lookups and upserts suspend on the database, while observeAll returns a Flow that Room
 * re-queries after writes to that table.
 */
package dev.melderix.rate.core.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomCodeUseStat
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityUpsertionAdapter
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class CodeUseStatDao_Impl(
    public val __db: Database_Impl
) {
    /**
     * Tries the insert adapter first and falls back to the update adapter when the insert hits a
     * key conflict.
     */
    public val __upsertionAdapterOfRoomCodeUseStat: EntityUpsertionAdapter<RoomCodeUseStat>

    init {
        // Built once per DAO, with the insert adapter passed before the update adapter.
        this.__upsertionAdapterOfRoomCodeUseStat = EntityUpsertionAdapter(
                CodeUseStatInsertAdapter(__db), CodeUseStatUpdateAdapter(__db))
    }

    public suspend fun get(code: String): RoomCodeUseStat? {
        // The 1 is the bind-argument count and must match the single placeholder.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM code_use_stat_table WHERE code = ?", 1)
        _statement.bindString(1, code)
        return CoroutinesRoom.execute(__db, false, CancellationSignal(), CodeUseStatQueryCallable(this, _statement, 0)) as RoomCodeUseStat?
    }

    public fun observeAll(): Flow<List<RoomCodeUseStat>> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM code_use_stat_table", 0)
        // Naming code_use_stat_table here is what makes the Flow emit again after that table
        // changes.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("code_use_stat_table"),
                CodeUseStatQueryCallable(this, _statement, 2)) as Flow<List<RoomCodeUseStat>>
    }

    public suspend fun upsert(stat: RoomCodeUseStat) {
        // true marks this as a write, and the transaction makes the insert-then-update fallback
        // commit or roll back as one.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfRoomCodeUseStat.upsert(stat)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }
}
