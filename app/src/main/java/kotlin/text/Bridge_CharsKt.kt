// Facade alias: first-commit lines name kotlin.text.CharsKt members the stdlib lacks; they live in this object.
package kotlin.text

object CharsKtBridge

typealias CharsKt = CharsKtBridge
