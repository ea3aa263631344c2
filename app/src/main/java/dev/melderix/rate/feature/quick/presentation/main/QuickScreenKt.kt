// The quick composables as called with an explicit composer and changed flags.
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.ResultRecipientImpl
import dev.melderix.rate.core.presentation.ui.composed

object QuickScreenKt {
    @Suppress("UNCHECKED_CAST")
    fun QuickScreen(navigator: RateNavigator, recipient: ResultRecipientImpl, composer: Composer, changed: Int) =
        composed(composer) { QuickScreenBody(navigator, recipient as ResultRecipient<AddQuickScreenDestination, Int>) }

    fun Content(
        state: QuickScreenState,
        pagerState: PagerState,
        onAdd: () -> Any?,
        on1: (Any?) -> Any?,
        on2: (Any?) -> Any?,
        on3: (Any?) -> Any?,
        on4: (Any?) -> Any?,
        on5: (Any?) -> Any?,
        on6: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = composed(composer) { Content(state, pagerState, onAdd, on1, on2, on3, on4, on5, on6) }

    fun GroupPage(
        l1: List<Any?>,
        l2: List<Any?>,
        l3: List<Any?>,
        l4: List<Any?>,
        c1: (Any?) -> Any?,
        c2: (Any?) -> Any?,
        c3: (Any?) -> Any?,
        c4: (Any?) -> Any?,
        c5: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = composed(composer) { GroupPage(l1, l2, l3, l4, c1, c2, c3, c4, c5) }
}
