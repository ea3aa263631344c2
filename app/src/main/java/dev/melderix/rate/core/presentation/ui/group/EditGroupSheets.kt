/*
 * Declares the two group-editing bottom sheets. Each passes RateBottomSheet a SlotContent, cast to
 * a column lambda, whose last argument (1 or 2) chooses the layout. The rename sheet keeps the
 * typed name and the save-enabled flag in remembered state and hands both to its content.
 */
package dev.melderix.rate.core.presentation.ui.group

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase
import dev.melderix.rate.core.presentation.ui.SlotContent
import dev.melderix.rate.core.presentation.ui.RateBottomSheet

/** The group whose options sheet is open. */
data class EditGroupOptionsSheetState(val group: Group)

/** Options of a group: rename or delete (content: [SlotContent] id 1). */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditGroupOptionsBottomSheet(
    state: EditGroupOptionsSheetState,
    onClose: () -> Unit,
    onRenameClick: () -> Unit,
    onDeleteClick: () -> Unit,
) = RateBottomSheet(
    onClose,
    SlotContent(state, onClose, onRenameClick, onDeleteClick, 1) as @Composable ColumnScope.() -> Unit,
)

/**
 * Renames [group]: save is enabled for a valid name other than the current one (content:
 * [SlotContent] id 2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditGroupRenameBottomSheet(
    group: Group,
    onClose: () -> Unit,
    onRename: (String) -> Unit,
    validateGroupNameUseCase: ValidateGroupNameUseCase = ValidateGroupNameUseCase(),
) {
    /**
     * The state is keyed on group, so opening the sheet for a different group resets the field to
     * that group's name. Typing does not reset it.
     */
    val nameState = remember(group) { mutableStateOf(group.name) }
    /**
     * The flag is recomputed only when nameState changes. For group "Travel", typing "Travel"
     * gives false even if the name is valid, while "Trips" gives true when the validator accepts
     * it.
     */
    val enabledState = remember(group) { derivedStateOf { validateGroupNameUseCase(nameState.value) && nameState.value != group.name } }
    /**
     * The content receives the state objects themselves rather than their values, so it can read
     * and write the live name.
     */
    RateBottomSheet(
        onClose,
        SlotContent(onClose, onRename, nameState, enabledState, 2) as @Composable ColumnScope.() -> Unit,
    )
}
