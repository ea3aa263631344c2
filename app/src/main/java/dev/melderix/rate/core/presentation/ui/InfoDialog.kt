/*
 * Defines the close icon for info dialogs, a 12 dp cross in the FGQuinary tint.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.ui.Modifier

/**
 * One shared lambda; the size modifier pins the cross at 12 dp inside any container, and the close
 * label serves screen readers.
 */
val infoDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier.size(12.dp),
        tint = ArkColor.FGQuinary
    )
}
