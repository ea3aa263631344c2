// Stand-in for WorkManager's SettableFuture (androidx.work, not a dependency of this app).
package androidx.work.impl.utils.futures

import java.util.concurrent.CompletableFuture

/**
 * Unlike WorkManager's, this is built on CompletableFuture and constructed directly instead of
 * through create().
 */
class SettableFuture<V> : CompletableFuture<V>() {
    fun set(value: V): Boolean = complete(value)
    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)
}
