package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor

/**
 * Same close glyph and FGQuinary tint as the other close icons, but unsized, so it keeps its
 * default size.
 */
val groupCreateDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier,
        tint = ArkColor.FGQuinary
    )
}

/**
 * The RowScope receiver matches the content slot type of Material 3 buttons. White text, 16sp
 * semibold.
 */
val groupCreateDialogConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.confirm),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Same type and text style as the confirm label; only the string and the FGSecondary color differ.
 */
val groupCreateDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        color = ArkColor.FGSecondary,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}
