/*
 * Wraps the group creation dialog's content as a callable composable body. It holds the dialog's
 * texts, name validator and callbacks, and each call with a composer either composes
 * GroupCreateDialogContent or keeps the output composed before.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.runtime.Composer

import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase

class GroupCreateDialogBody(
    val title: String,
    val desc: String,
    val inputTitle: String,
    val inputPlaceholder: String,
    val validateGroupNameUseCase: ValidateGroupNameUseCase,
    val onDismiss: () -> Unit,
    val onConfirmClick: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * Example: changed = 6 has low bits 2 and skips when the composer is skipping, while changed =
     * 7 has low bits 3 and always composes.
     */
    @Override
    override fun invoke(composer: Composer, changed: Int) {
        // The content is skipped only when the low two bits of `changed` equal 2 and the composer
        // reports it is skipping. Any other combination composes it again.
        if (changed and 3 != 2 || !composer.skipping) {
            // The content always gets changed 0, whatever flags this call received.
            GroupCreateDialogContent(
                title = title,
                desc = desc,
                inputTitle = inputTitle,
                inputPlaceholder = inputPlaceholder,
                validateGroupNameUseCase = validateGroupNameUseCase,
                onDismiss = onDismiss,
                onConfirmClick = onConfirmClick,
                composer,
                0
            );
        } else {
            // Skipping leaves the group's previously composed output in place.
            composer.skipToGroupEnd()
        }
    }
}
