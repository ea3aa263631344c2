/*
 * Deletes the RoomGroup row whose primary key equals the bound id, removing zero or one rows.
 */
package dev.melderix.rate.core.db.dao

import androidx.room.SharedSQLiteStatement
import dev.melderix.rate.core.db.Database_Impl

internal class GroupDeleteStatement(db: Database_Impl) : SharedSQLiteStatement(db) {
    public override fun createQuery(): String = "DELETE FROM RoomGroup WHERE id = ?"
}
