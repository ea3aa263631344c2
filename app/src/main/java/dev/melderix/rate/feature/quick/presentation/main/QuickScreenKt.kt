// The quick composables as called with an explicit composer and changed flags.
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.ResultRecipientImpl
import dev.melderix.rate.core.presentation.ui.composed

/**
 * Each entry takes a composer and changed flags, ignores changed, and draws the matching
 * composable inside composed(composer).
 */
object QuickScreenKt {
    /**
     * The recipient's type arguments are unchecked here. QuickScreenBody treats the Int value as a
     * group id, so a recipient carrying anything else fails only when a result arrives.
     */
    @Suppress("UNCHECKED_CAST")
    fun QuickScreen(navigator: RateNavigator, recipient: ResultRecipientImpl, composer: Composer, changed: Int) =
        composed(composer) { QuickScreenBody(navigator, recipient as ResultRecipient<AddQuickScreenDestination, Int>) }

    fun Content(
        state: QuickScreenState,
        pagerState: PagerState,
        onAdd: () -> Any?,
        onTogglePin: (Any?) -> Any?,
        onOpen: (Any?) -> Any?,
        onDelete: (Any?) -> Any?,
        onCreateGroup: (Any?) -> Any?,
        onRenameGroup: (Any?) -> Any?,
        onSwapGroups: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = composed(composer) {
        // This call has no composer argument, so it cannot match this member and resolves to the
        // top-level Content composable. Giving composer and changed default values would turn it
        // into a call to itself.
        Content(state, pagerState, onAdd, onTogglePin, onOpen, onDelete, onCreateGroup, onRenameGroup, onSwapGroups)
    }

    fun GroupPage(
        pinned: List<Any?>,
        others: List<Any?>,
        frequent: List<Any?>,
        all: List<Any?>,
        onUnpin: (Any?) -> Any?,
        onOpen: (Any?) -> Any?,
        onDelete: (Any?) -> Any?,
        onPin: (Any?) -> Any?,
        onCurrencyClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = composed(composer) { GroupPage(pinned, others, frequent, all, onUnpin, onOpen, onDelete, onPin, onCurrencyClick) }
}
