package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Null contentDescription makes accessibility services skip this icon.
 */
val searchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        tint = ArkColor.FGQuarterary
    )
}

/** The search field: [searchIcon] in front, a "Search" placeholder while empty. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) = ArkBasicTextField(
    modifier.border(1.dp, ArkColor.Border, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
    value,
    onValueChange,
    TextStyle(color = ArkColor.TextPrimary, fontSize = 16.sp),
    placeholder = { Text(stringResource(R.string.search), color = ArkColor.FGQuarterary) },
    leadingIcon = searchIcon,
)
