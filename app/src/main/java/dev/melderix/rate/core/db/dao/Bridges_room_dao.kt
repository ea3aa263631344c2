package dev.melderix.rate.core.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Callable
import okhttp3.FormBody.Builder as RealFormBodyBuilder

// `Room.execute(db, signal, callable)` reads and `Room.execute(db, callable)` writes: CoroutinesRoom.execute.
suspend fun <R> Room.execute(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, false, signal, callable)

suspend fun <R> Room.execute(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

/**
 * `okhttp3.FormBody` (alias in okhttp3/Bridges_okhttp3_FormBody.kt) in expressions: `FormBody.Builder(8, insert, update)`
 * is Room's EntityUpsertionAdapter(insert, update). Field types `FormBody.Builder` stay okhttp's real class, so the
 * adapter is kept beside that instance and reached through [upsert] / [upsertAndReturnId].
 */
class FormBodyUpsertBridge {
    /** Only lets `import okhttp3.FormBody.Builder` resolve (to okhttp's real class) through the alias. */
    class Builder

    companion object {
        internal val adapters = Collections.synchronizedMap(WeakHashMap<RealFormBodyBuilder, EntityUpsertionAdapter<*>>())
    }
}

fun <T> FormBodyUpsertBridge.Companion.Builder(
    kind: Int,
    insert: EntityInsertionAdapter<T>,
    update: EntityDeletionOrUpdateAdapter<T>,
): RealFormBodyBuilder = RealFormBodyBuilder().also { adapters[it] = EntityUpsertionAdapter(insert, update) }

@Suppress("UNCHECKED_CAST")
private fun <T> RealFormBodyBuilder.adapter() = FormBodyUpsertBridge.adapters.getValue(this) as EntityUpsertionAdapter<T>

fun <T> RealFormBodyBuilder.upsert(entity: T) = adapter<T>().upsert(entity)

fun <T> RealFormBodyBuilder.upsertAndReturnId(entity: T): Long = adapter<T>().upsertAndReturnId(entity)
