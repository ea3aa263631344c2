/*
 * Runs the group upsert inside one transaction, which commits only after upsertAndReturnId
 * returns; an exception skips setTransactionSuccessful, so endTransaction rolls the upsert back.
 */
package dev.melderix.rate.core.db.dao

import dev.melderix.rate.core.db.entity.RoomGroup
import java.util.concurrent.Callable

/**
 * The Callable behind GroupDao_Impl.insert, an upsert of the group in a transaction; returns the new
 * row id, or -1 when an existing row was updated.
 */
internal class GroupUpsertCallable(private val dao: GroupDao_Impl, private val group: RoomGroup) : Callable<Long> {
    override fun call(): Long {
        dao.__db.beginTransaction()
        try {
            val _result: Long = dao.__upsertionAdapterOfRoomGroup.upsertAndReturnId(group)
            dao.__db.setTransactionSuccessful()
            return _result
        } finally {
            dao.__db.endTransaction()
        }
    }
}
