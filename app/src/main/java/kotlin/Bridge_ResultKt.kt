// Facade alias: first-commit lines name kotlin.ResultKt members the stdlib lacks; they live in this object.
package kotlin

object ResultKtBridge {
    /** play-services-tasks' Tasks.forResult (a completed task). */
    fun <T> forResult(result: T) = com.google.android.gms.tasks.zzw<T>().apply { trySetResult(result) }
}

typealias ResultKt = ResultKtBridge
