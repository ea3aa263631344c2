/*
 * Builds the added snackbar. NotifySnackbarVisuals fixes that the app's snackbars carry no action
 * and stay only briefly. NotifyAddedSnackbarContent hands the message to NotifySnackbarCard, which
 * frames it and writes it in the success color on a white card. The close button only forwards
 * onDismiss, so the caller decides what dismissal does.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

/**
 * Unlike the info dialog cross, this one has no size modifier, so it draws at the default icon
 * size.
 */
val notifyAddedCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier,
        tint = ArkColor.FGQuinary
    )
}

/** The app's snackbars: a [message] with a close button, shown briefly. */
abstract class NotifySnackbarVisuals(override val message: String) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction = true
    /**
     * Short lets the host dismiss the snackbar on its own after a brief time, unless the close
     * button acts first.
     */
    override val duration = SnackbarDuration.Short
}

/** A snackbar telling that something was added; [message] says what. */
class NotifyAddedSnackbarVisuals(message: String) : NotifySnackbarVisuals(message)

/**
 * Only the message comes from the visuals; the color and the icon are fixed here.
 */
@Composable
fun NotifyAddedSnackbarContent(visuals: NotifyAddedSnackbarVisuals, onDismiss: () -> Unit) =
    NotifySnackbarCard(visuals.message, ArkColor.Success, notifyAddedCloseIcon, onDismiss)

/** The card of the app's snackbars: [message] in [color], framed in it, and a close button. */
@Composable
internal fun NotifySnackbarCard(message: String, color: Color, closeIcon: @Composable () -> Unit, onDismiss: () -> Unit) = Card(
    Modifier.padding(16.dp),
    shape = RoundedCornerShape(8.dp),
    colors = CardDefaults.cardColors(containerColor = Color.White),
    border = androidx.compose.foundation.BorderStroke(1.dp, color),
) {
    Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text all the width left after the button. This keeps the button at
        // the right edge and lets long messages wrap.
        Text(message, Modifier.weight(1f), color)
        IconButton(onDismiss, content = closeIcon)
    }
}
