// Facade alias: first-commit lines name kotlin.math.MathKt members the stdlib lacks; they live in this object.
package kotlin.math

object MathKtBridge

typealias MathKt = MathKtBridge
