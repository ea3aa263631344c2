// Facade alias: first-commit lines name kotlin.TuplesKt members the stdlib lacks; they live in this object.
package kotlin

object TuplesKtBridge

typealias TuplesKt = TuplesKtBridge
