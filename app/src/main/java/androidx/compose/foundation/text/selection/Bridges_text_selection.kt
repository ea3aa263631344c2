// The text field reads `TextSelectionColorsKt.LocalTextSelectionColors`, LocalTextSelectionColors under its JVM name.
package androidx.compose.foundation.text.selection

object TextSelectionColorsKtBridge {
    /**
     * A getter, so each read goes to the library's top-level LocalTextSelectionColors instead of a
     * stored copy.
     */
    val LocalTextSelectionColors get() = androidx.compose.foundation.text.selection.LocalTextSelectionColors
}

typealias TextSelectionColorsKt = TextSelectionColorsKtBridge
