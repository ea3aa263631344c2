// Facade alias: first-commit lines name kotlin.ResultKt members the stdlib lacks; they live in this object.
package kotlin

object ResultKtBridge

typealias ResultKt = ResultKtBridge
