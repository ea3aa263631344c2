// Bridge: QuickScreenLambda2/4/6 call the quick composables as `kotlin.ExceptionsKt.X(..., composer, changed)`.
// They are extensions of that facade here, outside package `kotlin`: Robolectric loads package `kotlin` from the
// JVM's class loader, where app and Compose classes must not be linked.
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.ResultRecipientImpl
import dev.melderix.rate.core.presentation.ui.composed
import kotlin.ExceptionsKt
import okhttp3.ConnectionPool

@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun ExceptionsKt.QuickScreen(pool: ConnectionPool, recipient: ResultRecipientImpl, composer: Composer, changed: Int) =
    composed(composer) { QuickScreenBody(pool, recipient as ResultRecipient<AddQuickScreenDestination, Int>) }

@Suppress("UnusedReceiverParameter")
fun ExceptionsKt.Content(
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

@Suppress("UnusedReceiverParameter")
fun ExceptionsKt.GroupPage(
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
