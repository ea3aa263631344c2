/*
 * Reads quick_pair_table rows for QuickPairDao_Impl and turns each row's text columns back into
 * typed values: amount into a BigDecimal, the to column's JSON into a list of Amount, and both
 * dates into OffsetDateTime values shifted to the device's current offset. Column indexes are
 * looked up by name once per call, before any row is read. The single-row branch always releases
 * its statement, while the list branch releases it only for classId 1 and leaves the release for
 * classId 2 to finalize, so that statement stays usable for repeated calls.
 */
package dev.melderix.rate.core.db.dao

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dev.melderix.rate.core.db.entity.RoomQuickPair
import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.model.AmountStr
import dev.melderix.rate.core.domain.model.toAmount

import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Runs one prepared quick-pair query and maps its rows to RoomQuickPair; classId 0 reads a single
 * pair, and 1 or 2 decide when the list statement is released.
 */
class QuickPairQueryCallable(
  val dao: QuickPairDao_Impl,
  val statement: RoomSQLiteQuery,
  // 0 reads a single pair, any other value reads a list of pairs
  val classId: Int,
) : Callable<Any?> {
  public override fun call(): Any? {
    return when (classId) {
      0 -> {
        val _cursor: Cursor = query(dao.__db, statement, false)
        try {
          // A query lacking any of the seven columns throws here, before the cursor moves.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFrom: Int = getColumnIndexOrThrow(_cursor, "from")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfTo: Int = getColumnIndexOrThrow(_cursor, "to")
          val _cursorIndexOfCalculatedDate: Int = getColumnIndexOrThrow(_cursor, "calculatedDate")
          val _cursorIndexOfPinnedDate: Int = getColumnIndexOrThrow(_cursor, "pinnedDate")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "groupId")
          // Only the first row counts: extra rows are ignored, and an empty cursor gives null
          // rather than an error.
          val _result: RoomQuickPair?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpFrom: String
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom)
            val _tmpAmount: String
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount)
            val _tmp: BigDecimal
            // A stored amount such as 12.50 parses to a BigDecimal of 12.50 with its scale of 2
            // kept; text that is not a decimal throws.
            _tmp = BigDecimal(_tmpAmount)
            val _tmpTo: List<Amount>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfTo)
            val _tmp_2: List<AmountStr>
            // The anonymous TypeToken keeps List<AmountStr> as the element type at runtime, so
            // Gson builds AmountStr items instead of generic maps; each is then turned into an
            // Amount.
            _tmp_2 = Gson().fromJson(_tmp_1, object : TypeToken<List<AmountStr>>() {
            }.type)
            _tmpTo = _tmp_2.map { it.toAmount() }
            val _tmpCalculatedDate: OffsetDateTime
            val _tmp_4: String
            // calculatedDate is NOT NULL, so it is read without a null check; text not in the ISO
            // offset form that toString writes makes parse throw DateTimeParseException.
            _tmp_4 = _cursor.getString(_cursorIndexOfCalculatedDate)
            // Keeps the stored instant but shifts it to the device's current offset: 10:00+00:00
            // reads back as 12:00+02:00 on a device at +02:00. The offset comes from now, not from
            // the stored date.
            _tmpCalculatedDate = OffsetDateTime.parse(_tmp_4).withOffsetSameInstant(OffsetDateTime.now().offset)
            // pinnedDate is the only nullable column: SQL NULL becomes a null pinnedDate, while
            // text is parsed and shifted the same way as calculatedDate.
            val _tmpPinnedDate: OffsetDateTime?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfPinnedDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPinnedDate)
            }
            // Each shift reads the offset at the moment of the call, so a device that changes time
            // zone between reads sees different offsets for the same stored instant.
            _tmpPinnedDate = _tmp_6?.let {
              OffsetDateTime.parse(it).withOffsetSameInstant(OffsetDateTime.now().offset)
            }
            val _tmpGroupId: Long
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId)
            _result = RoomQuickPair(_tmpId,_tmpFrom,_tmp,_tmpTo,_tmpCalculatedDate,_tmpPinnedDate,_tmpGroupId)
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
          // Released in finally, so the statement is returned even when parsing throws.
          statement.release()
        }
      }
      else -> {
        // Every classId other than 0 lands here. The row mapping repeats the single-row branch
        // step for step, so a change to one must be made to both.
        val _cursor: Cursor = query(dao.__db, statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFrom: Int = getColumnIndexOrThrow(_cursor, "from")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfTo: Int = getColumnIndexOrThrow(_cursor, "to")
          val _cursorIndexOfCalculatedDate: Int = getColumnIndexOrThrow(_cursor, "calculatedDate")
          val _cursorIndexOfPinnedDate: Int = getColumnIndexOrThrow(_cursor, "pinnedDate")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "groupId")
          // Presized from the row count; no rows give an empty list, not null.
          val _result: MutableList<RoomQuickPair> = ArrayList(_cursor.count)
          // Rows are added in cursor order, so the list keeps whatever order the query's SQL sets.
          while (_cursor.moveToNext()) {
            val _item: RoomQuickPair
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpFrom: String
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom)
            val _tmpAmount: String
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount)
            val _tmp: BigDecimal
            _tmp = BigDecimal(_tmpAmount)
            val _tmpTo: List<Amount>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfTo)
            val _tmp_2: List<AmountStr>
            _tmp_2 = Gson().fromJson(_tmp_1, object : TypeToken<List<AmountStr>>() {
            }.type)
            _tmpTo = _tmp_2.map { it.toAmount() }
            val _tmpCalculatedDate: OffsetDateTime
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfCalculatedDate)
            // Same instant-preserving shift to the current offset as in the single-pair branch.
            _tmpCalculatedDate = OffsetDateTime.parse(_tmp_4).withOffsetSameInstant(OffsetDateTime.now().offset)
            val _tmpPinnedDate: OffsetDateTime?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfPinnedDate)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPinnedDate)
            }
            _tmpPinnedDate = _tmp_6?.let {
              OffsetDateTime.parse(it).withOffsetSameInstant(OffsetDateTime.now().offset)
            }
            val _tmpGroupId: Long
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId)
            _item = RoomQuickPair(_tmpId,_tmpFrom,_tmp,_tmpTo,_tmpCalculatedDate,_tmpPinnedDate,_tmpGroupId)
            _result.add(_item)
          }
          _result
        } finally {
          _cursor.close()
          // the observed query keeps its statement until finalize
          if (classId == 1) {
            // classId 1 gives the statement back after this one read, as the single-row branch
            // does.
            statement.release()
          }
        }
      }
    }
  }

  /**
   * Releases the statement kept for classId 2 once this object is collected.
   */
  fun finalize() {
    // Only classId 2 is released here, because classId 0 and 1 have already given the statement
    // back in call.
    if (classId == 2) {
      statement.release()
    }
  }
}
