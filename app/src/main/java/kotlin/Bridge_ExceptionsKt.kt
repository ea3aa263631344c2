// Facade alias: first-commit lines name kotlin.ExceptionsKt members the stdlib lacks; they live in this object.
package kotlin

object ExceptionsKtBridge {
    /** Compose's IntSize.toSize under its JVM name. */
    fun toSize_ozmzZPI(size: androidx.compose.ui.unit.IntSize) =
        androidx.compose.ui.geometry.Size(size.width.toFloat(), size.height.toFloat())
    /** Compose's Offset(x, y), as its packed value. */
    fun Offset(x: Float, y: Float) = androidx.compose.ui.geometry.Offset(x, y).packedValue

    /** The quick screen, called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    fun QuickScreen(
        pool: okhttp3.ConnectionPool,
        recipient: com.ramcosta.composedestinations.result.ResultRecipientImpl,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = dev.melderix.rate.core.presentation.ui.composed(composer) {
        dev.melderix.rate.feature.quick.presentation.main.QuickScreen(
            pool,
            recipient as com.ramcosta.composedestinations.result.ResultRecipient<com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination, Int>,
        )
    }

    /** The quick screen's body, called with an explicit composer. */
    fun Content(
        state: dev.melderix.rate.feature.quick.presentation.main.QuickScreenState,
        pagerState: androidx.compose.foundation.pager.PagerState,
        onAdd: () -> Any?,
        on1: (Any?) -> Any?, on2: (Any?) -> Any?, on3: (Any?) -> Any?,
        on4: (Any?) -> Any?, on5: (Any?) -> Any?, on6: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = dev.melderix.rate.core.presentation.ui.composed(composer) {
        dev.melderix.rate.feature.quick.presentation.main.Content(state, pagerState, onAdd, on1, on2, on3, on4, on5, on6)
    }

    /** A quick group page, called with an explicit composer. */
    fun GroupPage(
        l1: List<Any?>, l2: List<Any?>, l3: List<Any?>, l4: List<Any?>,
        c1: (Any?) -> Any?, c2: (Any?) -> Any?, c3: (Any?) -> Any?, c4: (Any?) -> Any?, c5: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = dev.melderix.rate.core.presentation.ui.composed(composer) {
        dev.melderix.rate.feature.quick.presentation.main.GroupPage(l1, l2, l3, l4, c1, c2, c3, c4, c5)
    }
}

typealias ExceptionsKt = ExceptionsKtBridge
