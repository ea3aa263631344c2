// `RoundedCornerShapeKt.RoundedCornerShape_0680j_4(dp)`: RoundedCornerShape(Dp) under its JVM name.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKtBridge {
    /**
     * Uses the same radius on all four corners, so 8f gives 8.dp rounding.
     */
    fun RoundedCornerShape_0680j_4(size: Float) = RoundedCornerShape(Dp(size))
}

typealias RoundedCornerShapeKt = RoundedCornerShapeKtBridge
