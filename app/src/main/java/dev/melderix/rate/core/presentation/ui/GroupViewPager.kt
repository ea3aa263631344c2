/*
 * Draws a horizontally scrolling tab strip of groups above a pager, with an add button at the
 * strip's end and three overlays: the edit-options sheet, the rename sheet and the create dialog.
 * The strip renders a local copy of the groups, and drag reordering swaps entries in that copy.
 * Selection, tab clicks and pager pages always look groups up in the caller's list. Tab clicks
 * scroll the shared PagerState through a remembered coroutine scope. Each overlay appears only
 * while its own state is set, and the flag-based ones change through QuickScreenLambda1 calls with
 * flagIds offsets rather than by direct assignment.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase
import dev.melderix.rate.core.presentation.ui.group.EditGroupOptionsBottomSheet
import dev.melderix.rate.core.presentation.ui.group.EditGroupOptionsSheetState
import dev.melderix.rate.core.presentation.ui.group.EditGroupRenameBottomSheet
import dev.melderix.rate.feature.quick.presentation.main.QuickScreenLambda1
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Empty content: passing it fills a slot with nothing.
 */
val groupViewPagerPlaceholder: @Composable () -> Unit = {}

/**
 * Fixed at 20.dp, whatever size the drawable itself has.
 */
val groupViewPagerEditIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = null, // decorative
        modifier = Modifier.size(20.dp),
        tint = ArkColor.NeutralGray700
    )
}

/**
 * Tabs of [groups] over a pager of their pages. The selected tab's edit icon opens the options sheet
 * (rename, delete); the add entry opens [GroupCreateDialog]; a long press drags a tab, and each step
 * swaps it with its neighbour through [onReorder]. [flagIds] is the first of the screen's four
 * [QuickScreenLambda1] ids that hide and show the create dialog, then hide and show the options sheet.
 */
@Composable
fun GroupViewPager(
    groups: List<Group>,
    pagerState: PagerState,
    onCreateGroup: (String) -> Unit,
    onRenameGroup: (Group, String) -> Unit,
    onDeleteGroup: (Group) -> Unit,
    onReorder: (from: Group, to: Group) -> Unit,
    flagIds: Int,
    modifier: Modifier = Modifier,
    validateGroupNameUseCase: ValidateGroupNameUseCase = ValidateGroupNameUseCase(),
    page: @Composable (Group) -> Unit,
) = Column(modifier) {
    // Tab clicks need this scope because animateScrollToPage suspends and click handlers are not
    // coroutines. The scope is tied to this composable, so a pending scroll is cancelled when the
    // composable leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on groups, so any new list from the caller replaces the local swaps. Between updates,
    // the tabs keep the order the drags gave them.
    var tabs by remember(groups) { mutableStateOf(groups) }
    // Stays set after the sheet closes, because optionsShown alone decides whether the options
    // sheet shows; the next edit tap overwrites it.
    var options by remember { mutableStateOf<EditGroupOptionsSheetState?>(null) }
    var renaming by remember { mutableStateOf<Group?>(null) }
    // Typed Any? and compared with == true below, so any value other than the Boolean true,
    // including null, counts as not shown.
    val creating = remember { mutableStateOf<Any?>(false) }
    val optionsShown = remember { mutableStateOf<Any?>(false) }
    val listState = rememberLazyListState()
    // Called for each step of a drag, with the list positions of the dragged tab and the tab it
    // passed. It reports the pair before touching local order, then swaps them and exchanges their
    // orderIndex values so each position keeps its index. Example: with tabs [A(orderIndex 0),
    // B(orderIndex 1)], dragging A onto B calls onReorder(A, B), and tabs become [B(orderIndex 0),
    // A(orderIndex 1)].
    val reorderState = rememberReorderableLazyListState(listState) { from, to ->
        val a = tabs[from.index]
        val b = tabs[to.index]
        onReorder(a, b)
        tabs = tabs.toMutableList().apply {
            this[from.index] = b.copy(orderIndex = a.orderIndex)
            this[to.index] = a.copy(orderIndex = b.orderIndex)
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        LazyRow(Modifier.weight(1f), listState) {
            // Keyed by group id so the reorderable state and the LazyRow can follow a tab across
            // swaps. Ids must be unique, because LazyRow rejects a duplicate key.
            items(tabs, key = { it.id }) { group ->
                ReorderableItem(reorderState, group.id) {
                    // Compares ids against the caller's list at the pager's current page, not
                    // against tabs, so after a local swap the highlight still follows the group
                    // being shown. getOrNull leaves every tab unselected when the page is out of
                    // range, for example when groups is empty.
                    val selected = groups.getOrNull(pagerState.currentPage)?.id == group.id
                    // Modifier order matters here. The outer 4dp padding spaces the chips, the
                    // background and the click area cover only what follows it, and the inner
                    // padding sits inside the highlight. A long press anywhere on the chip starts
                    // a drag, while a tap looks up the group's index in groups, since its position
                    // in tabs may differ.
                    Row(
                        Modifier.longPressDraggableHandle()
                            .padding(4.dp)
                            .background(if (selected) ArkColor.BorderSecondary else Color.Transparent, RoundedCornerShape(8.dp))
                            .clickable { scope.launch { pagerState.animateScrollToPage(groups.indexOfFirst { it.id == group.id }) } }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(group.name, color = if (selected) ArkColor.TextPrimary else ArkColor.TextTertiary, fontWeight = FontWeight.SemiBold)
                        // Only the selected tab carries the edit icon. options is assigned before
                        // the flagIds + 3 call on optionsShown, so the sheet finds its group once
                        // that flag reads true.
                        if (selected) IconButton({ options = EditGroupOptionsSheetState(group); QuickScreenLambda1(optionsShown, flagIds + 3)() }, content = groupViewPagerEditIcon)
                    }
                }
            }
        }
        // The add entry sits outside the LazyRow, so it stays visible however far the tabs scroll;
        // it makes the flagIds + 1 call on creating.
        TextButton({ QuickScreenLambda1(creating, flagIds + 1)() }) { Text(stringResource(R.string.group_add), color = ArkColor.Brand) }
    }
    // Pages are keyed by group id and fall back to the page index when the page count exceeds
    // groups; such a page draws nothing. weight(1f) gives the pager all the height the tab row
    // leaves.
    HorizontalPager(pagerState, Modifier.weight(1f), key = { groups.getOrNull(it)?.id ?: it }) { groups.getOrNull(it)?.let { g -> page(g) } }

    // Shows only when both a stored state exists and optionsShown == true. Each of the sheet's
    // actions first makes the flagIds + 2 call on optionsShown; rename then hands the group to the
    // rename sheet, and delete passes it to onDeleteGroup.
    options?.takeIf { optionsShown.value == true }?.let { state ->
        EditGroupOptionsBottomSheet(
            state,
            onClose = { QuickScreenLambda1(optionsShown, flagIds + 2)() },
            onRenameClick = { QuickScreenLambda1(optionsShown, flagIds + 2)(); renaming = state.group },
            onDeleteClick = { QuickScreenLambda1(optionsShown, flagIds + 2)(); onDeleteGroup(state.group) },
        )
    }
    // Shown while renaming holds a group. Cancel clears it, and confirm calls onRenameGroup with
    // the new name before clearing it, so the sheet closes either way.
    renaming?.let { group ->
        EditGroupRenameBottomSheet(group, { renaming = null }, { onRenameGroup(group, it); renaming = null }, validateGroupNameUseCase)
    }
    // The dialog's dismiss makes the flagIds call on creating, and onCreateGroup goes in directly
    // as its confirm callback, receiving the entered name.
    if (creating.value == true) {
        GroupCreateDialog(
            stringResource(R.string.group_create_title), stringResource(R.string.group_create_desc), stringResource(R.string.group_name),
            stringResource(R.string.group_name_placeholder), validateGroupNameUseCase, { QuickScreenLambda1(creating, flagIds)() }, onCreateGroup,
        )
    }
}
