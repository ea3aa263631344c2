/*
 * Captures the arguments of one ArkBasicTextField call, so that invoking the object with a
 * composer composes the field again with those same values. The flag and default fields are fixed
 * at construction; only the composer differs between calls.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Calls ArkBasicTextField again with the captured arguments. */
class ArkBasicTextFieldRestart(
    val modifier: Modifier,
    val value: String,
    val onValueChange: Function1<Any?, Unit>,
    val textStyle: TextStyle,
    val placeholder: ComposableLambdaImpl,
    val leadingIcon: ComposableLambdaImpl,
    val keyboardOptions: KeyboardOptions,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Only composerArg is read, and it must be a ComposerImpl; changedArg is ignored. The captured
     * flags get bit 0 set before updateChangedFlags rewrites them, and defaults is passed on
     * unchanged.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Any other Composer implementation makes this cast throw ClassCastException.
        val composer = composerArg as ComposerImpl
        // Example: a captured changed of 6 becomes 7 here, before updateChangedFlags rewrites it.
        val updatedFlags = updateChangedFlags(changed or 1)
        // This resolves to the ten-parameter overload in ExplicitComposer, which runs the
        // composable through composed and reads neither updatedFlags nor defaults.
        ArkBasicTextField(
            modifier,
            value,
            onValueChange,
            textStyle,
            placeholder,
            leadingIcon,
            keyboardOptions,
            composer,
            updatedFlags,
            defaults,
        )
    }
}
