/*
 * Supplies the modal sheet frame and the header row for sheets that stack their content in a
 * column. RateBottomSheet wraps ModalBottomSheet in a state that skips the partially expanded
 * stop, so the sheet opens fully, with a white container and no drag handle. RateBottomSheetTitle
 * goes at the top of that column. Its close button and the sheet's own dismiss request, such as
 * tapping the scrim or swiping down, both end in callbacks the caller supplies.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Same close icon as the snackbars: FGQuinary tint, no size modifier.
 */
val rateBottomSheetCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier,
        tint = ArkColor.FGQuinary
    )
}

/** A modal sheet; its content is a column (the group sheets put their title on top of it). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RateBottomSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) = ModalBottomSheet(
    onDismissRequest = onDismiss,
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    containerColor = Color.White,
    dragHandle = null,
    content = content,
)

/** The sheet header: [title] and a close button. */
@Composable
fun RateBottomSheetTitle(title: String, onClose: () -> Unit) =
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the title take all the width the close button leaves, so a long title
        // wraps instead of pushing the button out of the row.
        Text(title, Modifier.weight(1f), ArkColor.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        // onClose is called directly without animating any sheet state, so the sheet disappears
        // only when the caller stops composing RateBottomSheet.
        IconButton(onClose, content = rateBottomSheetCloseIcon)
    }
