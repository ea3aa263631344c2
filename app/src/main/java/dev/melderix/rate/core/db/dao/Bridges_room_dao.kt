package dev.melderix.rate.core.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

// `Room.execute(db, signal, callable)` reads and `Room.execute(db, callable)` writes: CoroutinesRoom.execute.
suspend fun <R> Room.execute(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, false, signal, callable)

suspend fun <R> Room.execute(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)
