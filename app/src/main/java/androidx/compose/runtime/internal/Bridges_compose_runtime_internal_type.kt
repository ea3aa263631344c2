// Fields and casts typed as the internal ComposableLambdaImpl get its public interface.
package androidx.compose.runtime.internal

/**
 * Fields typed with the impl name can hold any ComposableLambda.
 */
typealias ComposableLambdaImpl = ComposableLambda
