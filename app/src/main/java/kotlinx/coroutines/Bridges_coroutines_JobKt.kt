// Facade alias: `JobKt.launch$default(scope, context, block, mask)` is
// the JVM form of CoroutineScope.launch with defaults.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object JobKtBridge {
    /**
     * Example: mask 1 means the caller kept context at its default, so EmptyCoroutineContext is
     * used even if a context was passed. Mask 0 with a non-null context uses that context. Other
     * mask bits are ignored, and start keeps its default.
     */
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}

typealias JobKt = JobKtBridge
