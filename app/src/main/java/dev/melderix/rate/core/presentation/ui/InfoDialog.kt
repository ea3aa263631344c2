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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog

/**
 * Forced to 12.dp, unlike the other close icons, which keep their default size.
 */
val infoDialogCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier.size(12.dp),
        tint = ArkColor.FGQuinary
    )
}

/** A small dialog with a [title], a [text] and a close button. */
@Composable
fun InfoDialog(title: String, text: String, onDismiss: () -> Unit) = Dialog(onDismiss) {
    Card(shape = RoundedCornerShape(12.dp)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), ArkColor.TextPrimary, fontWeight = FontWeight.SemiBold)
                IconButton(onDismiss, content = infoDialogCloseIcon)
            }
            Text(text, color = ArkColor.TextSecondary)
        }
    }
}
