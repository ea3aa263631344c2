// The members called on kotlin.ResultKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

object ResultKtBridge {
    /** play-services-tasks' Tasks.forResult (a completed task). */
    fun <T> forResult(result: T) = com.google.android.gms.tasks.zzw<T>().apply { trySetResult(result) }
}

