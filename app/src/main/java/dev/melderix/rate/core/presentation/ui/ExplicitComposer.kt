// Composables called with an explicit composer, as the ui kit's lower-level code calls them, and the Compose members
// that code names by their JVM or private names.
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit

/**
 * Runs [content] with [composer], for code that holds its composer explicitly. A composable lambda is, on the JVM,
 * a `(Composer, Int) -> R`; the Int 0 tells it nothing about its arguments.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composed(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/** The private `end(isNode)`: it closes a node or a replace group. */
internal fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/**
 * Exposes the composer's current composition local map under the name the ui kit code calls.
 * SlotContent reads it before starting each node and sets it through SetResolvedCompositionLocals.
 */
internal fun ComposerImpl.currentCompositionLocalScope() = currentCompositionLocalMap

/** The end of Compose's `Updater.set` for the node's key hash: remember [remembered], then apply [block] with [hash]. */
internal fun rememberAndApply(remembered: Int, composer: Composer, hash: Int, block: ComposeUiNode.(Int) -> Unit) {
    // The hash is stored first, so the next composition compares against it and SlotContent skips
    // the write when the hash has not changed.
    composer.updateRememberedValue(remembered)
    // apply schedules block to run on the current node with hash when the composer applies its
    // changes, not immediately.
    composer.apply(hash, block)
}

/** Compose's stringResource. */
fun stringResource(id: Int, composer: Composer): String = composed(composer) { androidx.compose.ui.res.stringResource(id) }

/** [ArkBasicTextField] with an explicit composer, as its restart lambda calls it. */
@Suppress("UNCHECKED_CAST")
fun ArkBasicTextField(
    modifier: Modifier, value: String, onValueChange: (Any?) -> Unit, textStyle: TextStyle, placeholder: Any,
    leadingIcon: Any, keyboardOptions: KeyboardOptions, composer: Composer, changed: Int, defaults: Int,
) = composed(composer) {
    // Every argument is passed, so the call resolves to the seven-parameter composable rather than
    // back to this overload, and none of that composable's parameter defaults apply. changed and
    // defaults are not read.
    ArkBasicTextField(
        modifier, value, onValueChange, textStyle, placeholder as @Composable () -> Unit,
        leadingIcon as @Composable () -> Unit, keyboardOptions,
    )
}

/** [AppButton] with an explicit composer. */
fun AppButton(
    modifier: Modifier, onClick: () -> Unit, enabled: Boolean, content: @Composable RowScope.() -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = composed(composer) { AppButton(modifier, onClick, enabled, content) }

/** [AppHorDiv] with an explicit composer; bit 0 of [defaults] leaves the modifier at its default. */
fun AppHorDiv(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composed(composer) { AppHorDiv(if (defaults and 1 != 0) Modifier else modifier) }

/** [RateBottomSheetTitle] with an explicit composer. */
fun RateBottomSheetTitle(title: String, onClose: () -> Unit, composer: Composer, changed: Int) =
    composed(composer) { RateBottomSheetTitle(title, onClose) }

/**
 * Returns the Modifier companion itself, the empty modifier, so chains built on it start with no
 * elements.
 */
val Modifier.Companion.`$$INSTANCE`: Modifier get() = this

/**
 * Returns the defaults object itself, so its members can be reached through INSTANCE.
 */
val TextFieldDefaults.INSTANCE get() = this

/**
 * Returns the outlined defaults object itself, for the same INSTANCE access.
 */
val OutlinedTextFieldDefaults.INSTANCE get() = this

/**
 * The colour comes second, the reverse of a receiver call: copy_wmQWz5c$default(0.38f, c) equals
 * c.copy(alpha = 0.38f), which keeps c's red, green, blue and colour space.
 */
fun Color.Companion.`copy_wmQWz5c$default`(alpha: Float, color: Color) = color.copy(alpha = alpha)

/** Mask 16777212 keeps all but the colour and the font size at the style's values. */
fun TextStyle.Companion.`copy_p1EtxEg$default`(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    lineHeight: Long, textAlign: Any?, textDirection: Any?, mask: Int,
) = style.copy(color = color, fontSize = fontSize)

/** Mask 119 keeps every option at its default but the IME action, which is Done. */
fun KeyboardOptions.Companion.`copy_INvB4aQ$default`(mask: Int) = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)

/** TextFieldColors.copy without the selection colours; Unspecified keeps a colour. */
fun TextFieldColors.copy_ejIjP34(
    c1: Color, c2: Color, c3: Color, c4: Color, c5: Color, c6: Color, c7: Color,
    c8: Color, c9: Color, c10: Color, c11: Color, c12: Color, c13: Color, c14: Color,
    c15: Color, c16: Color, c17: Color, c18: Color, c19: Color, c20: Color, c21: Color,
    c22: Color, c23: Color, c24: Color, c25: Color, c26: Color, c27: Color, c28: Color,
    c29: Color, c30: Color, c31: Color, c32: Color, c33: Color, c34: Color, c35: Color,
    c36: Color, c37: Color, c38: Color, c39: Color, c40: Color, c41: Color, c42: Color,
) = copy(c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, null, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42)

/**
 * DecorationBox with an explicit composer and untyped slots, in the form SlotContent calls it;
 * changed and container are not read.
 */
@Suppress("UNCHECKED_CAST")
fun TextFieldDefaults.DecorationBox(
    value: String, innerTextField: Function2<Any?, Any?, Unit>, interactionSource: MutableInteractionSource,
    placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, colors: TextFieldColors, contentPadding: PaddingValues,
    container: Any?, composer: Composer, changed: Int,
) = composed(composer) {
    // enabled and singleLine are always true, the transformation is always None, and trailingIcon
    // is never passed on. The nullable casts let a null placeholder or leadingIcon through
    // unchanged.
    DecorationBox(
        value, innerTextField as @Composable () -> Unit, enabled = true, singleLine = true,
        visualTransformation = VisualTransformation.None, interactionSource = interactionSource,
        placeholder = placeholder as (@Composable () -> Unit)?, leadingIcon = leadingIcon as (@Composable () -> Unit)?,
        colors = colors, contentPadding = contentPadding,
    )
}

/** Mask 2147479551 leaves every colour at its default but the unfocused border. */
fun OutlinedTextFieldDefaults.colors_0hiis_0(
    focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, unfocusedBorderColor: Color,
    composer: Composer, defaults: Int,
) = composed(composer) { colors(unfocusedBorderColor = unfocusedBorderColor) }
