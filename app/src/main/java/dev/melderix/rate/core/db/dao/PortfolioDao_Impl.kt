/*
 * Maps RoomAsset objects to and from rows of portfolio_table through Room. The statement adapters
 * are built once in init from the shared database handle and reused by every write. Reads bind
 * their own pooled query and hand it to AssetQueryCallable, either once as a suspend call or as a
 * Flow that Room re-runs when portfolio_table changes. Writes go through CoroutinesRoom.execute
 * with its transaction flag set, and the insert and upsert paths also open an explicit
 * transaction, so a batch either commits or rolls back as a whole.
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
import dev.melderix.rate.core.db.entity.RoomAsset
import kotlinx.coroutines.flow.Flow

import android.os.CancellationSignal
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class PortfolioDao_Impl(
  __db: Database_Impl
) {
  val __db: Database_Impl

  /**
   * Batch insert adapter; its OR REPLACE statement lets insertAll overwrite rows that already have
   * the same id.
   */
  val __insertionAdapterOfRoomAsset: EntityInsertionAdapter<RoomAsset>

  /**
   * Compiled delete-by-id statement, which SharedSQLiteStatement keeps for reuse across calls.
   */
  val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Pairs a plain insert with an update by id, and is used by upsert for a single asset.
   */
  val __upsertionAdapterOfRoomAsset: EntityUpsertionAdapter<RoomAsset>
  init {
    this.__db = __db
    this.__insertionAdapterOfRoomAsset = object : EntityInsertionAdapter<RoomAsset>(__db) {
      // nullif turns an id of 0 into NULL so SQLite assigns the key; OR REPLACE overwrites a row
      // with a conflicting key instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `portfolio_table` (`id`,`code`,`amount`,`groupId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RoomAsset) {
        // A new asset should carry id 0, so that the nullif in the SQL lets SQLite assign a key.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.code)
        // Stored as plain decimal text, never in exponent form: 1E+3 is written as "1000".
        val _tmp: String = entity.amount.toPlainString()
        statement.bindString(3, _tmp)
        statement.bindLong(4, entity.groupId)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Removes the one row with this id.
        val _query: String = "DELETE FROM portfolio_table where id = ?"
        return _query
      }
    }
    this.__upsertionAdapterOfRoomAsset = EntityUpsertionAdapter<RoomAsset>(object :
        EntityInsertionAdapter<RoomAsset>(__db) {
      // With no OR REPLACE, a key conflict makes this insert throw, and the upsertion adapter then
      // runs the update below.
      protected override fun createQuery(): String =
          "INSERT INTO `portfolio_table` (`id`,`code`,`amount`,`groupId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RoomAsset) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.code)
        val _tmp: String = entity.amount.toPlainString()
        statement.bindString(3, _tmp)
        statement.bindLong(4, entity.groupId)
      }
    }, object : EntityDeletionOrUpdateAdapter<RoomAsset>(__db) {
      protected override fun createQuery(): String =
          "UPDATE `portfolio_table` SET `id` = ?,`code` = ?,`amount` = ?,`groupId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RoomAsset) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.code)
        val _tmp: String = entity.amount.toPlainString()
        statement.bindString(3, _tmp)
        statement.bindLong(4, entity.groupId)
        // The id is bound twice, as the new value and in WHERE, so the row keeps its own id.
        statement.bindLong(5, entity.id)
      }
    })
  }

  fun observeAllByGroupId(groupId: Long): Flow<List<RoomAsset>> {
    // The 1 is the number of bind arguments, and rows come back sorted by ascending id.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM portfolio_table WHERE groupId = ? ORDER BY id", 1)
    _statement.bindLong(1, groupId)
    // The array names the tables Room watches, so any write to portfolio_table makes the Flow
    // re-run the query and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("portfolio_table"), AssetQueryCallable(this, _statement, 2)) as Flow<List<RoomAsset>>
  }

  suspend fun getById(id: Long): RoomAsset? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM portfolio_table WHERE id = ?", 1)
    _statement.bindLong(1, id)
    // The fresh CancellationSignal lets Room cancel this read when the calling coroutine is
    // cancelled.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), AssetQueryCallable(this, _statement, 3)) as RoomAsset?
  }

  /**
   * Assets are inserted one by one inside one transaction, so if any insert throws, every earlier
   * insert from this call is rolled back.
   */
  suspend fun insertAll(assets: List<RoomAsset>) = inTransaction { __insertionAdapterOfRoomAsset.insert(assets) }

  suspend fun upsert(asset: RoomAsset) = inTransaction { __upsertionAdapterOfRoomAsset.upsert(asset) }

  /**
   * The true flag makes Room run the delete as a write transaction.
   */
  suspend fun delete(id: Long): Int = CoroutinesRoom.execute(__db, true, DeleteByIdCallable(2, id, this)) as Int

  /**
   * The block's return value is discarded. endTransaction in finally commits only when the block
   * returned normally; otherwise it rolls back and the exception propagates.
   */
  private suspend fun inTransaction(block: () -> Unit) = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      block()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })
}
