/*
 * Stores and reads quick conversion pairs (RoomQuickPair) in quick_pair_table through Room. Before
 * binding, the type converters turn the target amount list and the two timestamps into text, and
 * the decimal amount is written as plain text, so each column holds text, an integer or NULL.
 * Reads bind a pooled query and pass it to QuickPairQueryCallable, either once or as a Flow that
 * re-runs when quick_pair_table changes. Writes run through CoroutinesRoom.execute with its
 * transaction flag set. upsert also wraps the adapter call in an explicit transaction and returns
 * the row id, and the adapters built in init are shared by all calls.
 */
package dev.melderix.rate.core.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomQuickPair
import dev.melderix.rate.core.db.typeconverters.ListAmountTypeConverter
import dev.melderix.rate.core.db.typeconverters.OffsetDateTimeTypeConverter
import dev.melderix.rate.core.domain.model.Amount
import kotlinx.coroutines.flow.Flow

import android.os.CancellationSignal
import java.time.OffsetDateTime
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class QuickPairDao_Impl(
  __db: Database_Impl
) {
  val __db: Database_Impl

  /**
   * Compiled delete-by-id statement, which SharedSQLiteStatement keeps for reuse.
   */
  val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * An insert adapter paired with an update-by-id adapter; upsert is its only caller here.
   */
  val __upsertionAdapterOfRoomQuickPair: EntityUpsertionAdapter<RoomQuickPair>
  init {
    this.__db = __db
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Removes the one pair with this id.
        val _query: String = "DELETE FROM quick_pair_table WHERE id = ?"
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
        // Plain decimal text keeps trailing zeros and avoids exponent form, so 2.50 is written as
        // "2.50".
        val _tmp: String = entity.amount.toPlainString()
        statement.bindString(3, _tmp)
        val _tmp_1: List<Amount> = entity.to
        val _tmpConverted: String = ListAmountTypeConverter().fromListAmount(_tmp_1)
        statement.bindString(4, _tmpConverted)
        val _tmp_2: OffsetDateTime = entity.calculatedDate
        // calculatedDate is non-null, so it always binds as text.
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
        // The update binds the same seven values in the same order as the insert, so both adapters
        // write identical column contents for one entity.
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
        // This uses the same null handling as the insert: a null converter result becomes SQL NULL
        // in pinnedDate.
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

  fun observeAllByGroupId(groupId: Long): Flow<List<RoomQuickPair>> {
    // There is one bind argument, and rows come back sorted by ascending id.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM quick_pair_table WHERE groupId = ? ORDER BY id", 1)
    _statement.bindLong(1, groupId)
    // Listing quick_pair_table makes Room re-run the query and emit a new list after any write to
    // that table.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("quick_pair_table"), QuickPairQueryCallable(this, _statement, 2)) as Flow<List<RoomQuickPair>>
  }

  suspend fun getById(id: Long): RoomQuickPair? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM quick_pair_table WHERE id = ?", 1)
    _statement.bindLong(1, id)
    // The CancellationSignal lets Room cancel the read if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), QuickPairQueryCallable(this, _statement, 0)) as RoomQuickPair?
  }

  /** Returns the pair's row id (the insert replaces a row with the same id). */
  suspend fun upsert(pair: RoomQuickPair): Long = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      // If this throws, setTransactionSuccessful is skipped, endTransaction in finally rolls back,
      // and the exception reaches the caller.
      val _result: Long = __upsertionAdapterOfRoomQuickPair.upsertAndReturnId(pair)
      __db.setTransactionSuccessful()
      // The block's last expression is the Callable's result, which execute hands back to the
      // caller.
      _result
    } finally {
      __db.endTransaction()
    }
  })

  /**
   * The true flag makes Room run the delete in a write transaction.
   */
  suspend fun delete(id: Long): Int = CoroutinesRoom.execute(__db, true, DeleteByIdCallable(3, id, this)) as Int
}
