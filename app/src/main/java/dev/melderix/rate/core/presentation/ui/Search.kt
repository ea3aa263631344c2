/*
 * Defines the search icon, drawn in the FGQuarterary tint.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor

/**
 * A null content description marks the icon as decorative, so screen readers skip it.
 */
val searchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        tint = ArkColor.FGQuarterary
    )
}
