package com.google.android.gms.measurement.internal

import dev.melderix.rate.core.db.dao.GroupDao_Impl
import dev.melderix.rate.core.db.entity.RoomGroup
import java.util.concurrent.Callable

/**
 * App class under a play-services name. kind 6: the Callable behind GroupDao_Impl.insert, an upsert of
 * the group in a transaction; returns the new row id, or -1 when an existing row was updated.
 */
class zziv(private val kind: Int, private val dao: GroupDao_Impl, private val group: RoomGroup) : Callable<Any?> {
    override fun call(): Any? {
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
