// `BorderStrokeKt.BorderStroke_cXLIe8U(width, color)`: BorderStroke(Dp, Color) under its JVM name, as the ui kit calls it.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object BorderStrokeKtBridge {
    /**
     * Wraps the raw float as Dp, so 1f gives a 1.dp stroke of the given color.
     */
    fun BorderStroke_cXLIe8U(width: Float, color: Color) = BorderStroke(Dp(width), color)
}

typealias BorderStrokeKt = BorderStrokeKtBridge
