// Facade alias: first-commit lines name kotlin.ExceptionsKt members the stdlib lacks; they live in this object.
package kotlin

object ExceptionsKtBridge

typealias ExceptionsKt = ExceptionsKtBridge
