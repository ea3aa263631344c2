/*
 * Writes one RoomGroup as a new row, binding its fields in column order, with creationTime stored
 * as its toString text and featureType as its enum name.
 */
package dev.melderix.rate.core.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomGroup

@Suppress("LocalVariableName")
internal class GroupInsertAdapter(
    db: Database_Impl,
) : EntityInsertionAdapter<RoomGroup>(db) {
    /**
     * nullif turns an id of 0 into NULL, so a group built with id 0 is inserted without an
     * explicit key, while any other id is stored as given.
     */
    public override fun createQuery(): String =
            "INSERT INTO `RoomGroup` (`id`,`name`,`orderIndex`,`creationTime`,`featureType`) VALUES (nullif(?, 0),?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: RoomGroup) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.orderIndex.toLong())
        val _tmp: String
        _tmp = entity.creationTime.toString()
        statement.bindString(4, _tmp)
        val _tmp_1: String
        _tmp_1 = GroupDao_Impl.__GroupFeatureType_enumToString(entity.featureType)
        statement.bindString(5, _tmp_1)
    }
}
