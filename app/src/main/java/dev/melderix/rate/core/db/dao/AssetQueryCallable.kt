/*
 * Reads portfolio rows for PortfolioDao_Impl: call runs the prepared statement against the DAO's
 * database, looks up the four column indexes by name and builds RoomAsset values, either every row
 * as a list or only the first row. When the statement is released depends on classId: 0 and 1
 * release it after each call, 2 keeps it so later calls can run it again and leaves the release to
 * finalize, and single-row reads always release it.
 */
package dev.melderix.rate.core.db.dao

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import dev.melderix.rate.core.db.entity.RoomAsset

import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Runs one prepared asset query and maps its rows to RoomAsset; classId picks the result shape and
 * when the statement is released.
 */
class AssetQueryCallable(
  val dao: PortfolioDao_Impl,
  val statement: RoomSQLiteQuery,
  // 0..2 read a list of assets, any other value reads a single asset
  val classId: Int,
) : Callable<Any?> {
  public override fun call(): Any? {
    return when (classId) {
      0, 1, 2 -> {
        val _cursor: Cursor = query(dao.__db, statement, false)
        try {
          // Columns are found by name, so a query lacking id, code, amount or groupId throws here,
          // before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "groupId")
          // Presized from the row count; no rows give an empty list, not null.
          val _result: MutableList<RoomAsset> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: RoomAsset
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpCode: String
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
            val _tmpAmount: String
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount)
            val _tmp: BigDecimal
            // Amount text that is not a valid decimal throws NumberFormatException and aborts the
            // whole read.
            _tmp = BigDecimal(_tmpAmount)
            val _tmpGroupId: Long
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId)
            _item = RoomAsset(_tmpId,_tmpCode,_tmp,_tmpGroupId)
            _result.add(_item)
          }
          _result
        } finally {
          // Runs on success and on failure, so the cursor is always closed.
          _cursor.close()
          // the observed query keeps its statement until finalize
          if (classId != 2) {
            statement.release()
          }
        }
      }
      else -> {
        val _cursor: Cursor = query(dao.__db, statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "groupId")
          // Only the first row is used: extra rows are ignored and an empty result gives null. Any
          // classId outside 0..2, such as 3 or -1, takes this branch.
          val _result: RoomAsset?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpCode: String
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
            val _tmpAmount: String
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount)
            val _tmp: BigDecimal
            // Same parse as in the list branch; if it throws, the finally below still closes the
            // cursor and releases the statement.
            _tmp = BigDecimal(_tmpAmount)
            val _tmpGroupId: Long
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId)
            _result = RoomAsset(_tmpId,_tmpCode,_tmp,_tmpGroupId)
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
          statement.release()
        }
      }
    }
  }

  /**
   * Releases the statement that call keeps open for classId 2.
   */
  fun finalize() {
    // Pairs with the release that call skips: for classId 2 this is the only place the statement
    // is given back.
    if (classId == 2) {
      statement.release()
    }
  }
}
