package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.melderix.rate.core.presentation.theme.ArkColor

/** A currency row: [code] and [name], then [trailing]. */
@Composable
fun CurrencyInfoItem(
    code: String,
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit = {},
) = Row(modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
    Text(code, Modifier.width(64.dp), ArkColor.TextPrimary, fontWeight = FontWeight.SemiBold)
    Text(name, Modifier.weight(1f), ArkColor.TextTertiary, maxLines = 1)
    trailing()
}

/** One line of [text] whose font shrinks from [fontSize] until a big number fits. */
@Composable
fun LargeNumberText(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = 16.sp, color: Color = ArkColor.TextPrimary) =
    BasicText(
        text, modifier, TextStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Medium), maxLines = 1,
        autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = fontSize),
    )
