// The members that first-commit lines call on kotlin.io.CloseableKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

object CloseableKtBridge {
    /** Compose's Rect(offset, size) under its JVM name, the offset packed. */
    fun Rect_tz77jQw(offset: Long, size: androidx.compose.ui.geometry.Size) =
        androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset(offset), size)
    fun getSp(value: Int) = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}

