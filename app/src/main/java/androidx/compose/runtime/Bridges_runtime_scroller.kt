// Bridge: ScrollerRememberScrollerLambda names the runtime's private DerivedSnapshotState by its
// public interface.
package androidx.compose.runtime

/**
 * Internal; any DerivedState fits where the private class is named.
 */
internal typealias DerivedSnapshotState<T> = DerivedState<T>
