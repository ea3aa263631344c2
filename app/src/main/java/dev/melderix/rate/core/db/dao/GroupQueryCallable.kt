/*
 * Maps the rows of a prepared RoomGroup query into RoomGroup objects, reading id, name,
 * orderIndex, creationTime and featureType by column name. The kind chosen by GroupDao_Impl
 * selects list or single-row mapping. It also decides whether call() returns the statement to
 * Room's pool. Kinds 1, 2 and any other value release it. Kind 0 backs a flow that reruns call()
 * after table changes, so it keeps the statement until finalize(). Text columns are turned back
 * into OffsetDateTime and GroupFeatureType, and a bad value in either throws out of call().
 */
package dev.melderix.rate.core.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import dev.melderix.rate.core.db.entity.RoomGroup
import dev.melderix.rate.core.domain.model.GroupFeatureType
import java.time.OffsetDateTime
import java.util.concurrent.Callable

// kind 0 reads a list for an observed query, kind 2 a list, kinds 1 and 3 a single group
internal class GroupQueryCallable(
    private val _dao: GroupDao_Impl,
    private val _statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    /**
     * Each branch closes its cursor in finally, so a failure in date parsing or enum mapping still
     * frees it; the branches differ only in list versus first-row mapping and in whether the
     * statement is released.
     */
    public override fun call(): Any? {
        when (this.kind) {
            0 -> {
                // Executes the statement as the DAO bound it; each rerun of the flow uses the same
                // arguments.
                val _cursor: Cursor = query(_dao.__db, _statement, false)
                try {
                    // Looking columns up by name keeps the mapping independent of the SELECT *
                    // column order; a missing column throws before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_cursor, "orderIndex")
                    val _columnIndexOfCreationTime: Int = getColumnIndexOrThrow(_cursor,
                            "creationTime")
                    val _columnIndexOfFeatureType: Int = getColumnIndexOrThrow(_cursor,
                            "featureType")
                    // Sized from the cursor's row count; an empty result gives an empty list.
                    val _result: MutableList<RoomGroup> = ArrayList<RoomGroup>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: RoomGroup
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_columnIndexOfName)
                        val _tmpOrderIndex: Int
                        // orderIndex is read as Int; it is the sort key of the observed query, so
                        // rows arrive here already ordered by it.
                        _tmpOrderIndex = _cursor.getInt(_columnIndexOfOrderIndex)
                        val _tmpCreationTime: String
                        _tmpCreationTime = _cursor.getString(_columnIndexOfCreationTime)
                        val _tmpCreationTime_1: OffsetDateTime
                        // parse needs ISO-8601 text with an offset, the form
                        // OffsetDateTime.toString writes in the adapters; the value is shifted to
                        // the device's offset at read time, same instant, so 12:00+01:00 read on a
                        // device at +03:00 comes back as 14:00+03:00.
                        _tmpCreationTime_1 = OffsetDateTime.parse(_tmpCreationTime).withOffsetSameInstant(OffsetDateTime.now().offset)
                        val _tmpFeatureType: GroupFeatureType
                        val _tmp: String
                        _tmp = _cursor.getString(_columnIndexOfFeatureType)
                        // A name missing from the mapping throws IllegalArgumentException, ending
                        // the whole read instead of skipping the row.
                        _tmpFeatureType = _dao.__GroupFeatureType_stringToEnum(_tmp)
                        _item = RoomGroup(_tmpId, _tmpName, _tmpOrderIndex, _tmpCreationTime_1, _tmpFeatureType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Only the cursor is closed; the statement must stay usable for the flow's
                    // next emission.
                    _cursor.close()
                }
            }
            // Single-row read used by getById.
            1 -> {
                val _cursor_1: Cursor = query(_dao.__db, _statement, false)
                try {
                    val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_cursor_1, "id")
                    val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_cursor_1, "name")
                    val _columnIndexOfOrderIndex_1: Int = getColumnIndexOrThrow(_cursor_1,
                            "orderIndex")
                    val _columnIndexOfCreationTime_1: Int = getColumnIndexOrThrow(_cursor_1,
                            "creationTime")
                    val _columnIndexOfFeatureType_1: Int = getColumnIndexOrThrow(_cursor_1,
                            "featureType")
                    // Only the first row is used; with no match the result is null.
                    val _result_1: RoomGroup?
                    if (_cursor_1.moveToFirst()) {
                        val _tmpId_1: Long
                        _tmpId_1 = _cursor_1.getLong(_columnIndexOfId_1)
                        val _tmpName_1: String
                        _tmpName_1 = _cursor_1.getString(_columnIndexOfName_1)
                        val _tmpOrderIndex_1: Int
                        _tmpOrderIndex_1 = _cursor_1.getInt(_columnIndexOfOrderIndex_1)
                        val _tmpCreationTime_2: String
                        _tmpCreationTime_2 = _cursor_1.getString(_columnIndexOfCreationTime_1)
                        val _tmpCreationTime_3: OffsetDateTime
                        _tmpCreationTime_3 = OffsetDateTime.parse(_tmpCreationTime_2).withOffsetSameInstant(OffsetDateTime.now().offset)
                        val _tmpFeatureType_1: GroupFeatureType
                        val _tmp_1: String
                        _tmp_1 = _cursor_1.getString(_columnIndexOfFeatureType_1)
                        _tmpFeatureType_1 = _dao.__GroupFeatureType_stringToEnum(_tmp_1)
                        _result_1 = RoomGroup(_tmpId_1, _tmpName_1, _tmpOrderIndex_1,
                                _tmpCreationTime_3, _tmpFeatureType_1)
                    } else {
                        _result_1 = null
                    }
                    return _result_1
                } finally {
                    // Releasing in finally returns the statement to the pool even if parsing
                    // fails, so this callable cannot be run a second time.
                    _cursor_1.close()
                    _statement.release()
                }
            }
            // One-shot list used by getAllByFeatureType; unlike kind 0 it frees the statement, so
            // it cannot back a flow.
            2 -> {
                // The cursor applies the featureType argument bound in getAllByFeatureType.
                val _cursor_2: Cursor = query(_dao.__db, _statement, false)
                try {
                    val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_cursor_2, "id")
                    val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_cursor_2, "name")
                    val _columnIndexOfOrderIndex_2: Int = getColumnIndexOrThrow(_cursor_2,
                            "orderIndex")
                    val _columnIndexOfCreationTime_2: Int = getColumnIndexOrThrow(_cursor_2,
                            "creationTime")
                    val _columnIndexOfFeatureType_2: Int = getColumnIndexOrThrow(_cursor_2,
                            "featureType")
                    val _result_2: MutableList<RoomGroup> =
                            ArrayList<RoomGroup>(_cursor_2.getCount())
                    while (_cursor_2.moveToNext()) {
                        val _item_1: RoomGroup
                        val _tmpId_2: Long
                        _tmpId_2 = _cursor_2.getLong(_columnIndexOfId_2)
                        val _tmpName_2: String
                        _tmpName_2 = _cursor_2.getString(_columnIndexOfName_2)
                        val _tmpOrderIndex_2: Int
                        _tmpOrderIndex_2 = _cursor_2.getInt(_columnIndexOfOrderIndex_2)
                        val _tmpCreationTime_4: String
                        _tmpCreationTime_4 = _cursor_2.getString(_columnIndexOfCreationTime_2)
                        val _tmpCreationTime_5: OffsetDateTime
                        _tmpCreationTime_5 = OffsetDateTime.parse(_tmpCreationTime_4).withOffsetSameInstant(OffsetDateTime.now().offset)
                        val _tmpFeatureType_2: GroupFeatureType
                        val _tmp_2: String
                        _tmp_2 = _cursor_2.getString(_columnIndexOfFeatureType_2)
                        _tmpFeatureType_2 = _dao.__GroupFeatureType_stringToEnum(_tmp_2)
                        // Rows keep cursor order; this query has no ORDER BY, so the order is
                        // whatever the database returns.
                        _item_1 = RoomGroup(_tmpId_2, _tmpName_2, _tmpOrderIndex_2, _tmpCreationTime_5, _tmpFeatureType_2)
                        _result_2.add(_item_1)
                    }
                    return _result_2
                } finally {
                    _cursor_2.close()
                    _statement.release()
                }
            }
            else -> {
                // Any kind other than 0, 1 and 2 lands here and reads a single row exactly as kind
                // 1 does.
                val _cursor_3: Cursor = query(_dao.__db, _statement, false)
                try {
                    val _columnIndexOfId_3: Int = getColumnIndexOrThrow(_cursor_3, "id")
                    val _columnIndexOfName_3: Int = getColumnIndexOrThrow(_cursor_3, "name")
                    val _columnIndexOfOrderIndex_3: Int = getColumnIndexOrThrow(_cursor_3,
                            "orderIndex")
                    val _columnIndexOfCreationTime_3: Int = getColumnIndexOrThrow(_cursor_3,
                            "creationTime")
                    val _columnIndexOfFeatureType_3: Int = getColumnIndexOrThrow(_cursor_3,
                            "featureType")
                    val _result_3: RoomGroup?
                    if (_cursor_3.moveToFirst()) {
                        val _tmpId_3: Long
                        _tmpId_3 = _cursor_3.getLong(_columnIndexOfId_3)
                        val _tmpName_3: String
                        _tmpName_3 = _cursor_3.getString(_columnIndexOfName_3)
                        val _tmpOrderIndex_3: Int
                        _tmpOrderIndex_3 = _cursor_3.getInt(_columnIndexOfOrderIndex_3)
                        val _tmpCreationTime_6: String
                        _tmpCreationTime_6 = _cursor_3.getString(_columnIndexOfCreationTime_3)
                        val _tmpCreationTime_7: OffsetDateTime
                        _tmpCreationTime_7 = OffsetDateTime.parse(_tmpCreationTime_6).withOffsetSameInstant(OffsetDateTime.now().offset)
                        val _tmpFeatureType_3: GroupFeatureType
                        val _tmp_3: String
                        _tmp_3 = _cursor_3.getString(_columnIndexOfFeatureType_3)
                        _tmpFeatureType_3 = _dao.__GroupFeatureType_stringToEnum(_tmp_3)
                        _result_3 = RoomGroup(_tmpId_3, _tmpName_3, _tmpOrderIndex_3,
                                _tmpCreationTime_7, _tmpFeatureType_3)
                    } else {
                        _result_3 = null
                    }
                    // With no row the result is null, as in kind 1.
                    return _result_3
                } finally {
                    _cursor_3.close()
                    _statement.release()
                }
            }
        }
    }

    // The observed query keeps its statement for repeated runs and frees it here
    public fun finalize() {
        // Only kind 0 needs this, since every other kind already released the statement in call().
        when (this.kind) {
            0 -> {
                _statement.release()
            }
        }
    }
}
