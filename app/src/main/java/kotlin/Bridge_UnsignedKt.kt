// Facade alias: first-commit lines name kotlin.UnsignedKt members the stdlib lacks; they live in this object.
package kotlin

object UnsignedKtBridge {
    fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
    fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}

typealias UnsignedKt = UnsignedKtBridge
