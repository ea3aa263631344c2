/*
 * Data access for RoomGroup rows. Each method writes its SQL, binds arguments and passes the work
 * to Room's coroutine helpers. GroupQueryCallable maps the rows, using kind 2 for the one-shot
 * list, 0 for the observed list and 1 for a single row. Feature types are stored as their enum
 * names. The two mapping functions must stay in step. Writes pass true so they run in a
 * transaction.
 */
package dev.melderix.rate.core.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomGroup
import dev.melderix.rate.core.domain.model.GroupFeatureType
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityUpsertionAdapter

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class GroupDao_Impl(
    public val __db: Database_Impl
) {
    public val __preparedStmtOfDelete: SharedSQLiteStatement

    /**
     * Room's upsertion adapter tries the insert first and falls back to the update when the insert
     * hits a unique-key conflict.
     */
    public val __upsertionAdapterOfRoomGroup: EntityUpsertionAdapter<RoomGroup>

    init {
        this.__preparedStmtOfDelete = GroupDeleteStatement(__db)
        this.__upsertionAdapterOfRoomGroup = EntityUpsertionAdapter(GroupInsertAdapter(__db),
                GroupUpdateAdapter(__db))
    }

    /**
     * Unknown text throws IllegalArgumentException and aborts the whole read; a new
     * GroupFeatureType needs a branch here as well as in __GroupFeatureType_enumToString.
     */
    public fun __GroupFeatureType_stringToEnum(value: String): GroupFeatureType = when (value) {
        "Portfolio" -> GroupFeatureType.Portfolio
        "Quick" -> GroupFeatureType.Quick
        "PairAlert" -> GroupFeatureType.PairAlert
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    public suspend fun getAllByFeatureType(type: GroupFeatureType): List<RoomGroup> {
        val _sql: String = "SELECT * FROM RoomGroup WHERE featureType = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        val _tmp: String
        _tmp = GroupDao_Impl.__GroupFeatureType_enumToString(type)
        _statement.bindString(_argIndex, _tmp)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        // Runs without a transaction; the cancellation signal lets Room stop the query if the
        // calling coroutine is cancelled.
        val _result: Any? = CoroutinesRoom.execute(__db, false, _cancellationSignal, GroupQueryCallable(this,
                _statement, 2))
        return _result as List<RoomGroup>
    }

    public fun observeAllByFeatureType(type: GroupFeatureType): Flow<List<RoomGroup>> {
        val _sql: String = "SELECT * FROM RoomGroup WHERE featureType = ? ORDER BY orderIndex"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // Bound once here: every rerun of the flow reuses this statement, so the filter cannot
        // change after the flow is created.
        _statement.bindString(1, GroupDao_Impl.__GroupFeatureType_enumToString(type))
        // The flow re-queries whenever the RoomGroup table changes and emits lists sorted by
        // orderIndex.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("RoomGroup"), GroupQueryCallable(this,
                _statement, 0)) as Flow<List<RoomGroup>>
    }

    public suspend fun getById(id: Long): RoomGroup? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM RoomGroup WHERE id = ?", 1)
        _statement.bindLong(1, id)
        return CoroutinesRoom.execute(__db, false, CancellationSignal(), GroupQueryCallable(this, _statement, 1)) as RoomGroup?
    }

    public suspend fun delete(id: Long): Int = CoroutinesRoom.execute(__db, true, DeleteByIdCallable(0, id, this)) as Int

    public suspend fun insert(group: RoomGroup): Long {
        val _result: Long = CoroutinesRoom.execute(__db, true, GroupUpsertCallable(this, group))
        return _result
    }

    public companion object {
        @JvmStatic
        public fun __GroupFeatureType_enumToString(value: GroupFeatureType): String = when (value) {
            GroupFeatureType.Quick -> "Quick"
            GroupFeatureType.Portfolio -> "Portfolio"
            GroupFeatureType.PairAlert -> "PairAlert"
        }
    }
}
