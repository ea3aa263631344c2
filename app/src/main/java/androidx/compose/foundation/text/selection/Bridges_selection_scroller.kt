// Bridge: ScrollerRememberScrollerLambda reads the switch map the compiler made for `when (handle)`
// in TextFieldSelectionManager.kt; it is the real class's table.
package androidx.compose.foundation.text.selection

object TextFieldSelectionManagerWhenMappings {
    /**
     * Read once at object init with getField, which finds only public fields. The array is the
     * real class's table itself, not a copy.
     */
    val `$EnumSwitchMapping$0` = Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt\$WhenMappings")
        .getField("\$EnumSwitchMapping\$0").get(null) as IntArray
}

typealias `TextFieldSelectionManagerKt$WhenMappings` = TextFieldSelectionManagerWhenMappings
