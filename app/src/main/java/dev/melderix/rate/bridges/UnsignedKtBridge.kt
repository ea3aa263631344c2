// The members called on kotlin.UnsignedKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

object UnsignedKtBridge {
    fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
    fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}

