// Facade alias: first-commit lines name kotlin.io.CloseableKt members the stdlib lacks; they live in this object.
package kotlin.io

object CloseableKtBridge

typealias CloseableKt = CloseableKtBridge
