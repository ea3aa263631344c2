/*
 * Restart callback for GroupCreateDialog. It stores the dialog's texts, validator, callbacks and
 * default mask, and each invoke composes the dialog once more with exactly those values on the
 * composer it is handed.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase

// `changed` is accepted but not kept; the dialog is recomposed with fixed flags.
class GroupCreateDialogRestart(
    val title: String,
    val desc: String,
    val inputTitle: String,
    val inputPlaceholder: String,
    val validateGroupNameUseCase: ValidateGroupNameUseCase,
    val onDismiss: () -> Unit,
    val onConfirmClick: (String) -> Unit,
    changed: Int,
    val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Both the constructor's `changed` and this call's `changed` are ignored. The dialog always
     * gets the same fixed flag value, and the captured defaultMask is passed through unchanged.
     */
    @Override
    override fun invoke(composer: Composer?, changed: Int) {
        // The composer is passed on as received, null included. All captured fields are vals, so
        // different texts or callbacks need a new object.
        GroupCreateDialog(
            title,
            desc,
            inputTitle,
            inputPlaceholder,
            validateGroupNameUseCase,
            onDismiss,
            onConfirmClick,
            composer,
            updateChangedFlags(196609),
            defaultMask,
        )
    }
}
