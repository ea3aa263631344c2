/*
 * Draws a single-line BasicTextField whose visible frame, placeholder and leading icon come from
 * SlotContent instead of a Material field, so callers get a bare input styled by the shared
 * decoration box.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A one-line text field without padding or container; its decoration box is [SlotContent] id 0. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ArkBasicTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: @Composable () -> Unit = {},
    leadingIcon: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Remembered so the same source survives recomposition. It goes both to BasicTextField and
    // into the decoration box, so both see one stream of interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // The SlotContent object is cast to the decoration box type. Its invoke receives the inner
    // field, the composer and the flags as plain objects, which is how a one-argument composable
    // lambda is called on the JVM.
    BasicTextField(
        value, onValueChange, modifier, textStyle = textStyle, keyboardOptions = keyboardOptions, singleLine = true,
        interactionSource = interactionSource,
        decorationBox = SlotContent(value, interactionSource, placeholder, leadingIcon, 0)
            as @Composable (@Composable () -> Unit) -> Unit,
    )
}
