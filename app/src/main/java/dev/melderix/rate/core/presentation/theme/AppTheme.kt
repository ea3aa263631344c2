/*
 * Applies the app's light Material colour scheme to everything composed inside AppTheme.
 */
package dev.melderix.rate.core.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only these roles come from the app palette; every other role keeps lightColorScheme's default.
 */
private val colors = lightColorScheme(
    primary = ArkColor.Brand,
    onPrimary = Color.White,
    error = ArkColor.Error,
    background = Color.White,
    surface = Color.White,
    onSurface = ArkColor.TextPrimary,
    onSurfaceVariant = ArkColor.TextSecondary,
    outline = ArkColor.Border,
)

@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(colorScheme = colors, content = content)
