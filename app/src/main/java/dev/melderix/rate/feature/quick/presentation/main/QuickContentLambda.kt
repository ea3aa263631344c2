/*
 * Replays the quick screen's state, pager state and seven callbacks into QuickScreenKt.Content,
 * using the composer it is invoked with. QuickScreenBody builds a new one on every composition and
 * calls it as a composable with no arguments. onAction becomes Content's onAdd, and the six value
 * callbacks fill onTogglePin, onOpen, onDelete, onCreateGroup, onRenameGroup and onSwapGroups, in
 * that order.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl

class QuickContentLambda(
    private val state: QuickScreenState,
    private val pagerState: DefaultPagerState,
    private val onAction: () -> Any?,
    private val onValue1: (Any?) -> Any?,
    private val onValue2: (Any?) -> Any?,
    private val onValue3: (Any?) -> Any?,
    private val onValue4: (Any?) -> Any?,
    private val onValue5: (Any?) -> Any?,
    private val onValue6: (Any?) -> Any?,
    unused: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The changed argument is never read. Content always receives flags built from 1, and the
     * unused constructor Int is not stored.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        QuickScreenKt.Content(
            state,
            pagerState,
            onAction,
            onValue1,
            onValue2,
            onValue3,
            onValue4,
            onValue5,
            onValue6,
            composer as ComposerImpl,
            updateChangedFlags(1),
        )
        // Returning Unit keeps the lambda within the (Any?, Any?) -> Any? shape.
        return Unit
    }
}
