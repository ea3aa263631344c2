// What the drag code calls on kotlin.io.CloseableKt, which the stdlib lacks (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

object CloseableKtBridge {
    /** Compose's Rect(offset, size) under its JVM name, the offset packed. */
    fun Rect_tz77jQw(offset: Long, size: androidx.compose.ui.geometry.Size) =
        androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset(offset), size)
}

