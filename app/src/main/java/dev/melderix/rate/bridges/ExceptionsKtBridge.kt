// The members called on kotlin.ExceptionsKt that the stdlib lacks (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

object ExceptionsKtBridge {
    /** Compose's IntSize.toSize under its JVM name. */
    fun toSize_ozmzZPI(size: androidx.compose.ui.unit.IntSize) =
        androidx.compose.ui.geometry.Size(size.width.toFloat(), size.height.toFloat())
    /** Compose's Offset(x, y), as its packed value. */
    fun Offset(x: Float, y: Float) = androidx.compose.ui.geometry.Offset(x, y).packedValue
}

