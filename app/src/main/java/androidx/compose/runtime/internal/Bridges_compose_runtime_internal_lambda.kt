// `ComposableLambdaImpl(key, block, tracked)` is the runtime's
// composableLambdaInstance(key, tracked, block), typed as the composable lambda the call site expects.
package androidx.compose.runtime.internal

/**
 * The argument order differs here, with tracked before block. The cast to T is unchecked, so a
 * wrong T fails later, where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
