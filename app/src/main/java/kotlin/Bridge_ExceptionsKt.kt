// Facade alias: first-commit lines name kotlin.ExceptionsKt members the stdlib lacks; they live in this object.
package kotlin

object ExceptionsKtBridge {
    /** Compose's IntSize.toSize under its JVM name. */
    fun toSize_ozmzZPI(size: androidx.compose.ui.unit.IntSize) =
        androidx.compose.ui.geometry.Size(size.width.toFloat(), size.height.toFloat())
    /** Compose's Offset(x, y), as its packed value. */
    fun Offset(x: Float, y: Float) = androidx.compose.ui.geometry.Offset(x, y).packedValue
}

typealias ExceptionsKt = ExceptionsKtBridge
