package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor

/**
 * Empty content: passing it fills a slot with nothing.
 */
val groupViewPagerPlaceholder: @Composable () -> Unit = {}

/**
 * Fixed at 20.dp, whatever size the drawable itself has.
 */
val groupViewPagerEditIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = null, // decorative
        modifier = Modifier.size(20.dp),
        tint = ArkColor.NeutralGray700
    )
}
