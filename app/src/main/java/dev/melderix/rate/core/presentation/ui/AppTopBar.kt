package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor

/**
 * One shared top-level instance, so any slot given it receives the same lambda object on every
 * recomposition.
 */
val appTopBarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.back),
        modifier = Modifier,
        tint = ArkColor.FGSecondary
    )
}
