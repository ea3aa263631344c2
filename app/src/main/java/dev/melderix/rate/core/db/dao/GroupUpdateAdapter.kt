package dev.melderix.rate.core.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.framework.FrameworkSQLiteStatement
import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomGroup

@Suppress("LocalVariableName")
internal class GroupUpdateAdapter(
    private val _dao: GroupDao_Impl,
    db: Database_Impl,
) : EntityInsertionAdapter<RoomGroup>(db) {
    /**
     * The id is both set and matched with the same entity value, so an update never moves a row to
     * a different id.
     */
    public override fun createQuery(): String =
            "UPDATE `RoomGroup` SET `id` = ?,`name` = ?,`orderIndex` = ?,`creationTime` = ?,`featureType` = ? WHERE `id` = ?"

    public override fun bind(statement: FrameworkSQLiteStatement, entity: RoomGroup) {
        statement.bindLong(entity.id, 1)
        statement.bindString(entity.name, 2)
        statement.bindLong(entity.orderIndex.toLong(), 3)
        val _tmp: String
        _tmp = entity.creationTime.toString()
        statement.bindString(_tmp, 4)
        val _tmp_1: String
        _tmp_1 = GroupDao_Impl.__GroupFeatureType_enumToString(entity.featureType)
        statement.bindString(_tmp_1, 5)
        // Slot 6 feeds the WHERE clause. It must equal slot 1 so the row being written is the one
        // targeted.
        statement.bindLong(entity.id, 6)
    }
}
