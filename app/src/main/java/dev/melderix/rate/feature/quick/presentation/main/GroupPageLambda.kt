/*
 * Replays a group page's four lists and five callbacks into QuickScreenKt.GroupPage, using the
 * composer it is invoked with. Content builds one per page, with 0 as the stored flags, and calls
 * it as a composable with no arguments.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl

/**
 * Values are captured at construction, so a page whose lists change needs a new instance.
 */
class GroupPageLambda(
    private val firstItems: List<Any?>,
    private val secondItems: List<Any?>,
    private val thirdItems: List<Any?>,
    private val fourthItems: List<Any?>,
    private val onClick1: (Any?) -> Any?,
    private val onClick2: (Any?) -> Any?,
    private val onClick3: (Any?) -> Any?,
    private val onClick4: (Any?) -> Any?,
    private val onClick5: (Any?) -> Any?,
    private val changedFlags: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The changed argument is ignored. The flags stored at construction are forwarded with the
     * lowest bit forced on by "or 1".
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The arguments must follow GroupPage's parameter order: the four lists, then the five
        // callbacks in the order they are stored.
        QuickScreenKt.GroupPage(
            firstItems,
            secondItems,
            thirdItems,
            fourthItems,
            onClick1,
            onClick2,
            onClick3,
            onClick4,
            onClick5,
            composer as ComposerImpl,
            updateChangedFlags(changedFlags or 1),
        )
        return Unit
    }
}
