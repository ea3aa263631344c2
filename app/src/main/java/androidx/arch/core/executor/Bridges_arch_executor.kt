// Bridge: OperationImpl calls DefaultTaskExecutor's private static createAsync by name.
package androidx.arch.core.executor

import android.os.Handler
import android.os.Looper

/**
 * Within this package, DefaultTaskExecutor resolves to the bridge object below.
 */
typealias DefaultTaskExecutor = DefaultTaskExecutorBridge

object DefaultTaskExecutorBridge {
    /**
     * Looks up the library's private static method on every call and invokes it with no receiver.
     */
    fun createAsync(looper: Looper): Handler =
        Class.forName("androidx.arch.core.executor.DefaultTaskExecutor").getDeclaredMethod("createAsync", Looper::class.java)
            .apply { isAccessible = true }.invoke(null, looper) as Handler
}
