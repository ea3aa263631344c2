/*
 * Overwrites the stored row whose id matches a RoomGroup with every field of that group, using the
 * same text forms for creationTime and featureType as the insert adapter.
 */
package dev.melderix.rate.core.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import dev.melderix.rate.core.db.Database_Impl
import dev.melderix.rate.core.db.entity.RoomGroup

@Suppress("LocalVariableName")
internal class GroupUpdateAdapter(
    db: Database_Impl,
) : EntityDeletionOrUpdateAdapter<RoomGroup>(db) {
    public override fun createQuery(): String =
            "UPDATE `RoomGroup` SET `id` = ?,`name` = ?,`orderIndex` = ?,`creationTime` = ?,`featureType` = ? WHERE `id` = ?"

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
        // Parameter 6 is the WHERE key; when no row has this id, nothing is updated.
        statement.bindLong(6, entity.id)
    }
}
