/*
 * Red counterpart of the added snackbar: NotifyRemovedSnackbarVisuals marks a removal, and its
 * content draws the shared NotifySnackbarCard in the error color with this file's close icon.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor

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
class NotifyRemovedSnackbarVisuals(message: String) : NotifySnackbarVisuals(message)

/**
 * rateSnackbarContent picks this when a snackbar's visuals are NotifyRemovedSnackbarVisuals. Error
 * tints both the message text and the card's border.
 */
@Composable
fun NotifyRemovedSnackbarContent(visuals: NotifyRemovedSnackbarVisuals, onDismiss: () -> Unit) =
    NotifySnackbarCard(visuals.message, ArkColor.Error, notifyRemovedCloseIcon, onDismiss)
