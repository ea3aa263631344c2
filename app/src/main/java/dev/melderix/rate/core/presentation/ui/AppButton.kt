package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.melderix.rate.core.presentation.theme.ArkColor

/** The app's primary filled button. */
@Composable
fun AppButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Button(
        onClick, modifier, enabled, RoundedCornerShape(8.dp), ButtonDefaults.buttonColors(containerColor = ArkColor.Brand),
        content = content,
    )

/** A thin horizontal divider. */
@Composable
fun AppHorDiv(modifier: Modifier? = Modifier) = HorizontalDivider(modifier ?: Modifier, color = ArkColor.BorderSecondary)
