/*
 * Builds a bold serif typeface through InputMergerFactory1. It then checks, through the
 * Robolectric shadow of the returned typeface, that the recorded family name is the generic
 * family's own name.
 */
package androidx.work

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The platform typefaces resolve a generic family by its own name. */
@RunWith(RobolectricTestRunner::class)
class InputMergerFactory1Test {
    @Test
    fun namedFamilyIsKept() {
        val serif = InputMergerFactory1(4).createNamed(FontFamily.Serif, FontWeight.Bold, FontStyle.Normal)
        assertEquals("serif", shadowOf(serif).fontDescription.familyName)
    }
}
