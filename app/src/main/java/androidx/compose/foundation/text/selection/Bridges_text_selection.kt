// Facade alias: the text field's merged lines read `TextSelectionColorsKt.LocalTextSelectionColors`.
package androidx.compose.foundation.text.selection

object TextSelectionColorsKtBridge {
    val LocalTextSelectionColors get() = androidx.compose.foundation.text.selection.LocalTextSelectionColors
}

typealias TextSelectionColorsKt = TextSelectionColorsKtBridge
