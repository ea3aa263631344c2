// Facade alias: the ui kit's merged lines name `RoundedCornerShapeKt.RoundedCornerShape_0680j_4(dp)`.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKtBridge {
    fun RoundedCornerShape_0680j_4(size: Float) = RoundedCornerShape(Dp(size))
}

typealias RoundedCornerShapeKt = RoundedCornerShapeKtBridge
