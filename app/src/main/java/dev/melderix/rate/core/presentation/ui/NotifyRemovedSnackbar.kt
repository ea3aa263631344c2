package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Identical to notifyAddedCloseIcon, kept as a separate value.
 */
val notifyRemovedCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier,
        tint = ArkColor.FGQuinary
    )
}

/** A snackbar telling that something was removed; [message] says what. */
class NotifyRemovedSnackbarVisuals(override val message: String) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction = true
    override val duration = SnackbarDuration.Short
}

@Composable
fun NotifyRemovedSnackbarContent(visuals: NotifyRemovedSnackbarVisuals, onDismiss: () -> Unit) =
    NotifySnackbarCard(visuals.message, ArkColor.Error, notifyRemovedCloseIcon, onDismiss)
