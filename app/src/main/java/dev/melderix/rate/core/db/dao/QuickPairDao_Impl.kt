package dev.melderix.rate.core.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomQuickPair
import dev.melderix.rate.core.db.typeconverters.ListAmountTypeConverter
import dev.melderix.rate.core.db.typeconverters.OffsetDateTimeTypeConverter
import dev.melderix.rate.core.domain.model.Amount

import java.time.OffsetDateTime

@Suppress("unchecked_cast")
class QuickPairDao_Impl(
  __db: Database_Impl
) {
  val __db: Database_Impl

  val __preparedStmtOfDelete: SharedSQLiteStatement

  val __upsertionAdapterOfRoomQuickPair: EntityUpsertionAdapter<RoomQuickPair>
  init {
    this.__db = __db
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // `from` is quoted because FROM is an SQL keyword; every pair with this source code is
        // removed.
        val _query: String = "DELETE FROM quick_pair_table WHERE `from` = ?"
        return _query
      }
    }
    this.__upsertionAdapterOfRoomQuickPair = EntityUpsertionAdapter<RoomQuickPair>(object :
        EntityInsertionAdapter<RoomQuickPair>(__db) {
      // nullif turns an id of 0 into NULL so SQLite picks the key; OR REPLACE makes a key conflict
      // replace the old row, so this insert does not fail on it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `quick_pair_table` (`id`,`from`,`amount`,`to`,`calculatedDate`,`pinnedDate`,`groupId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RoomQuickPair) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.from)
        val _tmp: String = entity.amount.toPlainString()
        statement.bindString(3, _tmp)
        val _tmp_1: List<Amount> = entity.to
        val _tmpConverted: String = ListAmountTypeConverter().fromListAmount(_tmp_1)
        statement.bindString(4, _tmpConverted)
        val _tmp_2: OffsetDateTime = entity.calculatedDate
        val _tmpConverted_1: String = OffsetDateTimeTypeConverter.fromOffsetDateTime(_tmp_2)
        statement.bindString(5, _tmpConverted_1)
        val _tmp_3: OffsetDateTime? = entity.pinnedDate
        val _tmpConverted_2: String? = OffsetDateTimeTypeConverter.fromOffsetDateTime(_tmp_3)
        // A missing pinned date is stored as SQL NULL rather than as text.
        if (_tmpConverted_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpConverted_2)
        }
        statement.bindLong(7, entity.groupId)
      }
    }, object : EntityDeletionOrUpdateAdapter<RoomQuickPair>(__db) {
      protected override fun createQuery(): String =
          "UPDATE `quick_pair_table` SET `id` = ?,`from` = ?,`amount` = ?,`to` = ?,`calculatedDate` = ?,`pinnedDate` = ?,`groupId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RoomQuickPair) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.from)
        val _tmp: String = entity.amount.toPlainString()
        statement.bindString(3, _tmp)
        val _tmp_1: List<Amount> = entity.to
        val _tmpConverted: String = ListAmountTypeConverter().fromListAmount(_tmp_1)
        statement.bindString(4, _tmpConverted)
        val _tmp_2: OffsetDateTime = entity.calculatedDate
        val _tmpConverted_1: String = OffsetDateTimeTypeConverter.fromOffsetDateTime(_tmp_2)
        statement.bindString(5, _tmpConverted_1)
        val _tmp_3: OffsetDateTime? = entity.pinnedDate
        val _tmpConverted_2: String? = OffsetDateTimeTypeConverter.fromOffsetDateTime(_tmp_3)
        if (_tmpConverted_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpConverted_2)
        }
        statement.bindLong(7, entity.groupId)
        // Position 8 is the WHERE id, so the row is matched by its own id and keeps it.
        statement.bindLong(8, entity.id)
      }
    })
  }
}
