// Facade alias: ScrollerRememberScrollerLambda reads `PinnableContainerKt.LocalPinnableContainer`.
package androidx.compose.ui.layout

object PinnableContainerKtBridge {
    /**
     * A getter that forwards to the top-level LocalPinnableContainer on each read.
     */
    val LocalPinnableContainer get() = androidx.compose.ui.layout.LocalPinnableContainer
}

typealias PinnableContainerKt = PinnableContainerKtBridge
