// The internal ContextScope, by its public interface.
package kotlinx.coroutines.internal

/**
 * Code typed against ContextScope here accepts any CoroutineScope.
 */
typealias ContextScope = kotlinx.coroutines.CoroutineScope
