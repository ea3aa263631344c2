/*
 * Supplies the shared top app bar: a semibold title and, only when a back callback is given, an
 * icon button drawing the back icon in the FGSecondary tint.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.text.font.FontWeight

/**
 * Kept as one top-level lambda so every AppTopBar passes the same instance as the button content;
 * the back label from resources lets screen readers announce the button.
 */
val appTopBarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.back),
        modifier = Modifier,
        tint = ArkColor.FGSecondary
    )
}

/** The screens' top bar: [title] and a back button when [onBack] is given. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, onBack: (() -> Unit)? = null) = TopAppBar(
    title = { Text(title, color = ArkColor.TextPrimary, fontWeight = FontWeight.SemiBold) },
    navigationIcon = { if (onBack != null) IconButton(onBack, content = appTopBarBackIcon) },
)
