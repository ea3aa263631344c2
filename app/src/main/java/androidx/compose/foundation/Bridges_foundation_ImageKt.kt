// Facade alias: the ui kit's merged lines name `ImageKt.BorderStroke_cXLIe8U(width, color)`, the JVM form of BorderStroke(Dp, Color).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object ImageKtBridge {
    fun BorderStroke_cXLIe8U(width: Float, color: Color) = BorderStroke(Dp(width), color)
}

typealias ImageKt = ImageKtBridge
