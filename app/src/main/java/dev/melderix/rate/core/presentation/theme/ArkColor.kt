/*
 * Fixed colour constants shared by the theme and by the ui kit composables.
 */
package dev.melderix.rate.core.presentation.theme

import androidx.compose.ui.graphics.Color

/** The app palette; the values it shares with the about palette are the same. */
object ArkColor {
    val TextPrimary = Color(0xFF101828)
    /**
     * TextSecondary, FGSecondary and NeutralGray700 hold the same value but are separate
     * constants, so changing one leaves the other two as they are.
     */
    val TextSecondary = Color(0xFF344054)
    val TextTertiary = Color(0xFF475467)
    val FGSecondary = Color(0xFF344054)
    val FGQuarterary = Color(0xFF667085)
    val FGQuinary = Color(0xFF98A2B3)
    val Border = Color(0xFFD0D5DD)
    val BorderSecondary = Color(0xFFEAECF0)
    val BorderError = Color(0xFFFDA29B)
    val NeutralGray700 = Color(0xFF344054)
    val Brand = Color(0xFF1570EF)
    val Error = Color(0xFFD92D20)
    val Success = Color(0xFF079455)
}
