// Facade alias: first-commit lines name kotlin.UnsignedKt members the stdlib lacks; they live in this object.
package kotlin

object UnsignedKtBridge

typealias UnsignedKt = UnsignedKtBridge
