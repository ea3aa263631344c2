// The members that first-commit lines call on kotlin.math.MathKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

object MathKtBridge {
    /** The app's ArkBasicTextField, called with an explicit composer (its restart lambda). */
    @Suppress("UNCHECKED_CAST")
    fun ArkBasicTextField(
        modifier: androidx.compose.ui.Modifier, value: String, onValueChange: (Any?) -> Unit,
        textStyle: androidx.compose.ui.text.TextStyle, placeholder: Any, leadingIcon: Any,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = dev.melderix.rate.core.presentation.ui.composed(composer) {
        dev.melderix.rate.core.presentation.ui.ArkBasicTextField(
            modifier, value, onValueChange, textStyle, placeholder as @androidx.compose.runtime.Composable () -> Unit,
            leadingIcon as @androidx.compose.runtime.Composable () -> Unit, keyboardOptions,
        )
    }
}

