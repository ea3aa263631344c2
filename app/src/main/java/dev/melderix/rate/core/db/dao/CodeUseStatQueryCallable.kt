/*
 * Runs a prepared query on the DAO's database and turns the code, count and lastUsedDate columns
 * into RoomCodeUseStat objects: either the first row only, or every row as a list. The caller
 * builds and binds the RoomSQLiteQuery and picks the kind. call() reads the rows and closes the
 * cursor in every branch. The single-row and one-shot list branches also hand the statement back
 * to Room's pool, so those callables can run only once. The list branch for other kinds keeps the
 * statement bound so call() can run again, and finalize() frees it when kind is 2.
 */
package dev.melderix.rate.core.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import dev.melderix.rate.core.db.entity.RoomCodeUseStat
import java.time.OffsetDateTime
import java.util.concurrent.Callable

// kind 0 reads a single stat, kind 1 a list, any other kind a list for an observed query
internal class CodeUseStatQueryCallable(
    private val _dao: CodeUseStatDao_Impl,
    private val _statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    public override fun call(): Any? {
        when (this.kind) {
            0 -> {
                val _cursor: Cursor = query(_dao.__db, _statement, false)
                try {
                    // Column indexes are looked up by name once, before any row is read;
                    // getColumnIndexOrThrow throws if the result set lacks a column, so renaming a
                    // column in the table or query must be matched here.
                    val _columnIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
                    val _columnIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
                    val _columnIndexOfLastUsedDate: Int = getColumnIndexOrThrow(_cursor,
                            "lastUsedDate")
                    // Only the first row is read; extra rows are ignored and an empty result gives
                    // null.
                    val _result: RoomCodeUseStat?
                    if (_cursor.moveToFirst()) {
                        val _tmpCode: String
                        _tmpCode = _cursor.getString(_columnIndexOfCode)
                        val _tmpCount: Long
                        _tmpCount = _cursor.getLong(_columnIndexOfCount)
                        val _tmpLastUsedDate: String
                        _tmpLastUsedDate = _cursor.getString(_columnIndexOfLastUsedDate)
                        val _tmpLastUsedDate_1: OffsetDateTime
                        // parse needs ISO-8601 text with an offset or it throws out of call(); the
                        // value is then moved to the device's current offset at the same instant,
                        // e.g. a stored 10:00+02:00 read on a device at UTC comes back as 08:00Z.
                        _tmpLastUsedDate_1 = OffsetDateTime.parse(_tmpLastUsedDate).withOffsetSameInstant(OffsetDateTime.now().offset)
                        _result = RoomCodeUseStat(_tmpCode, _tmpCount, _tmpLastUsedDate_1)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing and releasing in finally frees the pooled statement even if mapping
                    // throws; after this the statement must not be run again.
                    _cursor.close()
                    _statement.release()
                }
            }
            // One-shot list read: the row mapping matches the branch below, but the statement is
            // released at the end, so this callable cannot back a repeating query.
            1 -> {
                val _cursor_1: Cursor = query(_dao.__db, _statement, false)
                try {
                    val _columnIndexOfCode_1: Int = getColumnIndexOrThrow(_cursor_1, "code")
                    val _columnIndexOfCount_1: Int = getColumnIndexOrThrow(_cursor_1, "count")
                    val _columnIndexOfLastUsedDate_1: Int = getColumnIndexOrThrow(_cursor_1,
                            "lastUsedDate")
                    // Presized to the cursor's row count; rows keep the order the SQL returns
                    // them, and an empty result gives an empty list, not null.
                    val _result_1: MutableList<RoomCodeUseStat> =
                            ArrayList<RoomCodeUseStat>(_cursor_1.getCount())
                    while (_cursor_1.moveToNext()) {
                        val _item: RoomCodeUseStat
                        val _tmpCode_1: String
                        _tmpCode_1 = _cursor_1.getString(_columnIndexOfCode_1)
                        val _tmpCount_1: Long
                        _tmpCount_1 = _cursor_1.getLong(_columnIndexOfCount_1)
                        val _tmpLastUsedDate_2: String
                        _tmpLastUsedDate_2 = _cursor_1.getString(_columnIndexOfLastUsedDate_1)
                        val _tmpLastUsedDate_3: OffsetDateTime
                        _tmpLastUsedDate_3 = OffsetDateTime.parse(_tmpLastUsedDate_2).withOffsetSameInstant(OffsetDateTime.now().offset)
                        _item = RoomCodeUseStat(_tmpCode_1, _tmpCount_1, _tmpLastUsedDate_3)
                        _result_1.add(_item)
                    }
                    return _result_1
                } finally {
                    _cursor_1.close()
                    _statement.release()
                }
            }
            else -> {
                val _cursor_2: Cursor = query(_dao.__db, _statement, false)
                try {
                    val _columnIndexOfCode_2: Int = getColumnIndexOrThrow(_cursor_2, "code")
                    val _columnIndexOfCount_2: Int = getColumnIndexOrThrow(_cursor_2, "count")
                    val _columnIndexOfLastUsedDate_2: Int = getColumnIndexOrThrow(_cursor_2,
                            "lastUsedDate")
                    val _result_2: MutableList<RoomCodeUseStat> =
                            ArrayList<RoomCodeUseStat>(_cursor_2.getCount())
                    while (_cursor_2.moveToNext()) {
                        val _item_1: RoomCodeUseStat
                        val _tmpCode_2: String
                        _tmpCode_2 = _cursor_2.getString(_columnIndexOfCode_2)
                        val _tmpCount_2: Long
                        _tmpCount_2 = _cursor_2.getLong(_columnIndexOfCount_2)
                        val _tmpLastUsedDate_4: String
                        _tmpLastUsedDate_4 = _cursor_2.getString(_columnIndexOfLastUsedDate_2)
                        val _tmpLastUsedDate_5: OffsetDateTime
                        _tmpLastUsedDate_5 = OffsetDateTime.parse(_tmpLastUsedDate_4).withOffsetSameInstant(OffsetDateTime.now().offset)
                        _item_1 = RoomCodeUseStat(_tmpCode_2, _tmpCount_2, _tmpLastUsedDate_5)
                        _result_2.add(_item_1)
                    }
                    return _result_2
                } finally {
                    // Only the cursor is closed, so the same bound statement can be executed again
                    // on the next call().
                    _cursor_2.close()
                }
            }
        }
    }

    // The observed query keeps its statement for repeated runs and frees it here
    public fun finalize() {
        // Only kind 2 frees the statement here; kinds 0 and 1 already released it at the end of
        // call().
        when (this.kind) {
            2 -> {
                _statement.release()
            }
        }
    }
}
