/*
 * Builds the app's SQLite database by hand in the layout Room expects. createOpenHelper gives
 * RoomOpenHelper a delegate that creates or drops the four tables and registers each opened
 * handle, and the DAOs are made lazily against this instance. TABLES must list every table that
 * createAllTables creates, because dropping, clearing and invalidation tracking all walk it.
 */
@file:Suppress("DEPRECATION") // generated Room code uses the same deprecated calls

package dev.melderix.rate.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dev.melderix.rate.core.db.dao.CodeUseStatDao_Impl
import dev.melderix.rate.core.db.dao.GroupDao_Impl
import dev.melderix.rate.core.db.dao.PortfolioDao_Impl
import dev.melderix.rate.core.db.dao.QuickPairDao_Impl

/** What Room 2.6.1's processor would generate for [Database], written by hand. */
class Database_Impl : Database() {
    /**
     * Each DAO is built on first request and then reused; by lazy synchronizes by default, so
     * concurrent callers share one instance.
     */
    private val _quickPairDao: QuickPairDao_Impl by lazy { QuickPairDao_Impl(this) }
    private val _portfolioDao: PortfolioDao_Impl by lazy { PortfolioDao_Impl(this) }
    private val _groupDao: GroupDao_Impl by lazy { GroupDao_Impl(this) }
    private val _codeUseStatDao: CodeUseStatDao_Impl by lazy { CodeUseStatDao_Impl(this) }

    override fun quickDao(): QuickPairDao_Impl = _quickPairDao

    override fun assetsDao(): PortfolioDao_Impl = _portfolioDao

    override fun groupDao(): GroupDao_Impl = _groupDao

    override fun codeUseStatDao(): CodeUseStatDao_Impl = _codeUseStatDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1 goes to the delegate, and IDENTITY_HASH serves as both the current and
        // the legacy hash that RoomOpenHelper checks against the master table.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `RoomGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `creationTime` TEXT NOT NULL, `featureType` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `quick_pair_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from` TEXT NOT NULL, `amount` TEXT NOT NULL, `to` TEXT NOT NULL, `calculatedDate` TEXT NOT NULL, `pinnedDate` TEXT, `groupId` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `portfolio_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `amount` TEXT NOT NULL, `groupId` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `code_use_stat_table` (`code` TEXT NOT NULL, `count` INTEGER NOT NULL, `lastUsedDate` TEXT NOT NULL, PRIMARY KEY(`code`))")
                // Writing the master table with IDENTITY_HASH at creation gives later opens a
                // stored hash to compare.
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // Keeps the opened handle for the base class and starts invalidation tracking on it,
            // which observers need before they can see table changes.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Accepts any existing schema without inspecting it, returning a valid result with no
            // message.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * No shadow-table or view mappings are given, and observers are keyed by these four table
     * names.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    override fun clearAllTables() {
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            // The four deletes share one transaction, so a failure part way leaves every table as
            // it was.
            beginTransaction()
            for (table in TABLES) _db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open; the full WAL checkpoint before it moves pending pages
            // into the main file first.
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }

    private companion object {
        val TABLES = arrayOf("RoomGroup", "quick_pair_table", "portfolio_table", "code_use_stat_table")
        const val IDENTITY_HASH = "3d1c8f5e2b7a4c6d9e0f1a2b3c4d5e6f"
    }
}
