// material3 under the JVM names the ui kit calls it by, with an explicit composer (ButtonKt, ColorSchemeKt,
// OutlinedTextFieldKt, TextKt). The flags at each call site mark the left-out parameters as defaults.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import dev.melderix.rate.core.presentation.ui.composed

object ButtonKtBridge {
    fun OutlinedButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: Any?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) {
        // When bit 4 of defaults is set, enabled was left out, so true is passed: defaults 4 with
        // enabled false still enables the button. Only onClick, modifier, enabled, shape, border
        // and content reach the library call; every other parameter takes OutlinedButton's own
        // default.
        androidx.compose.material3.OutlinedButton(onClick, modifier, enabled = defaults and 4 != 0 || enabled, shape = shape, border = border, content = content)
    }
}

/**
 * fromToken shifts the index by one, so token 1 picks ColorSchemeKeyTokens.entries[0] and token 0
 * throws IndexOutOfBoundsException.
 */
object ColorSchemeKtBridge {
    /**
     * A getter, so every read returns material3's own LocalColorScheme.
     */
    val LocalColorScheme get() = androidx.compose.material3.LocalColorScheme

    /** [token] counts the key tokens from 1. */
    fun fromToken(colorScheme: ColorScheme, token: Int) = colorScheme.fromToken(ColorSchemeKeyTokens.entries[token - 1])
}

object OutlinedTextFieldKtBridge {
    fun OutlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        label: Any?, placeholder: Any?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int,
    ) = composed(composer) {
        // Forwards value, onValueChange, modifier, text style, keyboard options and actions, shape
        // and colors. Enabled, label, placeholder and the line limits take the library's defaults.
        androidx.compose.material3.OutlinedTextField(
            value, onValueChange, modifier, textStyle = textStyle, keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions, shape = shape, colors = colors,
        )
    }
}

object TextKtBridge {
    /**
     * Only text, modifier, color and fontWeight reach material3 Text. Size, spacing, line height,
     * overflow, wrapping, line limits and style stay at Text's defaults.
     */
    fun Text__4IGK_g(
        text: String, modifier: Modifier, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composed(composer) { Text(text, modifier, color, fontWeight = fontWeight) }
}

/**
 * With these aliases, calls written as ButtonKt.OutlinedButton, TextKt.Text__4IGK_g and the like
 * resolve to the bridge objects above.
 */
typealias ButtonKt = ButtonKtBridge
typealias ColorSchemeKt = ColorSchemeKtBridge
typealias OutlinedTextFieldKt = OutlinedTextFieldKtBridge
typealias TextKt = TextKtBridge
