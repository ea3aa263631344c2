// Layout functions under the JVM names the ui kit calls them by (BoxKt, ColumnKt, PaddingKt, SizeKt, SpacerKt).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import dev.melderix.rate.core.presentation.ui.composed

object BoxKtBridge {
    /**
     * Delegates straight to the library's box measure-policy lookup with the same two arguments.
     */
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object ColumnKtBridge {
    /**
     * Builds the column policy inside composed, with the caller's composer.
     */
    fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int) =
        composed(composer) { androidx.compose.foundation.layout.columnMeasurePolicy(vertical, horizontal) }
}

/** `padding_*` with a `$default` mask: a set bit leaves that side at 0.dp. */
object PaddingKtBridge {
    fun padding_qDBjuR0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * Each side tests its own bit: mask 5 (bits 1 and 4) gives start 0 and end 0, and keeps top
     * and bottom as passed.
     */
    fun `padding_qDBjuR0$default`(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding_qDBjuR0(modifier, side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))

    /**
     * Bit 1 clears horizontal and bit 2 clears vertical, so mask 3 yields no padding at all.
     */
    fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(Dp(side(horizontal, mask, 1)), Dp(side(vertical, mask, 2)))

    /**
     * Parses as (mask and bit) != 0, because Kotlin's infix and binds tighter than !=.
     */
    private fun side(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0f else value
}

object SpacerKtBridge {
    fun Spacer(composer: Composer, modifier: Modifier) = composed(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}

object SizeKtBridge {
    /**
     * Built once when SizeKtBridge is initialized and then shared by every caller.
     */
    val FillWholeMaxWidth: Modifier = Modifier.fillMaxWidth()

    /**
     * The raw float height becomes Dp, so 48f means 48.dp.
     */
    fun height_3ABfNKs(modifier: Modifier, height: Float) = modifier.height(Dp(height))
}

/**
 * These aliases let call sites written against the JVM facade class names resolve to the bridge
 * objects above.
 */
typealias BoxKt = BoxKtBridge
typealias ColumnKt = ColumnKtBridge
typealias PaddingKt = PaddingKtBridge
typealias SizeKt = SizeKtBridge
typealias SpacerKt = SpacerKtBridge

/** `PaddingValuesImpl(start, top, end, bottom)` with raw dp floats. */
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
