/*
 * Binds RoomCodeUseStat values to the insert and update statements of code_use_stat_table, turning
 * lastUsedDate into its text form through OffsetDateTimeTypeConverter.
 */
package dev.melderix.rate.core.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomCodeUseStat
import dev.melderix.rate.core.db.typeconverters.OffsetDateTimeTypeConverter

internal class CodeUseStatInsertAdapter(db: Database_Impl) :
    EntityInsertionAdapter<RoomCodeUseStat>(db) {
    // No OR REPLACE: a second row for a code fails, and the upsertion adapter then updates it.
    public override fun createQuery(): String =
        "INSERT INTO `code_use_stat_table` (`code`,`count`,`lastUsedDate`) VALUES (?,?,?)"

    /**
     * Placeholders 1 to 3 follow the column list in createQuery, so reordering either side would
     * bind values to the wrong columns.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: RoomCodeUseStat) {
        statement.bindString(1, entity.code)
        statement.bindLong(2, entity.count)
        statement.bindString(3, OffsetDateTimeTypeConverter.fromOffsetDateTime(entity.lastUsedDate))
    }
}

internal class CodeUseStatUpdateAdapter(db: Database_Impl) :
    EntityDeletionOrUpdateAdapter<RoomCodeUseStat>(db) {
    public override fun createQuery(): String =
        "UPDATE `code_use_stat_table` SET `code` = ?,`count` = ?,`lastUsedDate` = ? WHERE `code` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: RoomCodeUseStat) {
        statement.bindString(1, entity.code)
        statement.bindLong(2, entity.count)
        statement.bindString(3, OffsetDateTimeTypeConverter.fromOffsetDateTime(entity.lastUsedDate))
        // Code is bound twice, once as the new value and once in WHERE, so the row is found by its
        // primary key and the key keeps its value.
        statement.bindString(4, entity.code)
    }
}
