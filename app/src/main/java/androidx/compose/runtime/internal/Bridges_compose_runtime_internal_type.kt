// Bridge (ui kit): lines that type fields or casts as the internal ComposableLambdaImpl get its public interface.
package androidx.compose.runtime.internal

typealias ComposableLambdaImpl = ComposableLambda
