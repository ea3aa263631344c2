package dev.melderix.rate.core.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.framework.FrameworkSQLiteStatement
import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomGroup

@Suppress("LocalVariableName")
internal class GroupInsertAdapter(
    private val _dao: GroupDao_Impl,
    db: Database_Impl,
) : EntityInsertionAdapter<RoomGroup>(db) {
    /**
     * nullif(?, 0) writes NULL in place of an id of 0. Any other id is inserted exactly as given.
     */
    public override fun createQuery(): String =
            "INSERT INTO `RoomGroup` (`id`,`name`,`orderIndex`,`creationTime`,`featureType`) VALUES (nullif(?, 0),?,?,?,?)"

    public override fun bind(statement: FrameworkSQLiteStatement, entity: RoomGroup) {
        statement.bindLong(entity.id, 1)
        statement.bindString(entity.name, 2)
        statement.bindLong(entity.orderIndex.toLong(), 3)
        val _tmp: String
        // creationTime is stored as its toString text. The readers parse that text back with
        // OffsetDateTime.parse.
        _tmp = entity.creationTime.toString()
        statement.bindString(_tmp, 4)
        val _tmp_1: String
        _tmp_1 = GroupDao_Impl.__GroupFeatureType_enumToString(entity.featureType)
        statement.bindString(_tmp_1, 5)
    }
}
