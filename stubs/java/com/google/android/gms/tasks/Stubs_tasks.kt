// Stand-in for play-services-tasks (not a dependency of this app): the members OperationImpl,
// InputMergerFactory1 use.
package com.google.android.gms.tasks

import java.io.File
import java.util.concurrent.Executor
import org.json.JSONObject
import com.google.firebase.crashlytics.internal.settings.Settings

abstract class Task<T>

/** The Task implementation. */
class zzw<T> : Task<T>() {
    @Volatile var result: T? = null
    @Volatile var complete = false

    @Synchronized fun trySetResult(value: T): Boolean {
        if (complete) return false
        result = value
        complete = true
        return true
    }
}

object Tasks {
    /** A task already completed with the given result. */
    fun <T> forResult(result: T): zzw<T> = zzw<T>().apply { trySetResult(result) }
}

interface SuccessContinuation<T, R> { fun then(result: T): Task<R> }

class TaskCompletionSource<T> {
    val task = zzw<T>()
    fun trySetResult(result: T): Boolean = task.trySetResult(result)
}

/** An executor wrapper of the given kind. */
class zzu(val kind: Int, val executor: Executor) : Executor by executor

/** Crash-reporting settings helper: the JSON parser, or the cache file holder (zza). */
class zza(@JvmField val zza: Any? = null) {
    /**
     * Reads only cache_duration, in seconds with 3600 when it is absent, so 60 gives an expiry one
     * minute from now; the SDK's parser reads more fields.
     */
    fun parseSettingsJson(json: JSONObject): Settings =
        Settings(System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000)
}
