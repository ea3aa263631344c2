/*
 * Holds the fixed button labels for the group options sheet and the group rename sheet. Each label
 * is one 16sp semibold Text whose words come from string resources, and they are kept as stored
 * composable lambdas under the names the sheet content reads them by.
 */
package dev.melderix.rate.core.presentation.ui.group

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.theme.ArkColor

/** Button labels of the options sheet, under the names its content reads them by. */
object `ComposableSingletons$EditGroupOptionsBottomSheetKt` {
    /**
     * Rename label, drawn in the secondary text color.
     */
    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.group_rename), color = ArkColor.TextSecondary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
    /**
     * Delete label, drawn in the error color so it stands apart from rename.
     */
    val errorButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.group_delete), color = ArkColor.Error, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The rename sheet's save label. */
object `ComposableSingletons$EditGroupRenameBottomSheetKt` {
    /**
     * Save label in white, the only label here whose color is not an ArkColor.
     */
    val appButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.save), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
