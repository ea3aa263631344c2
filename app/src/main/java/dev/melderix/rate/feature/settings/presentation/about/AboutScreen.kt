/*
 * Shows the app name and a version line on the shared settings scaffold. The version name and code
 * come from SettingsViewModel's buildConfigFields and fill the two arguments of the about_version
 * string. Each ArkColor value is turned into a ULong and handed to Compose's Color constructor,
 * which takes the packed color form, so these values must already be packed colors.
 */
package dev.melderix.rate.feature.settings.presentation.about

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dev.melderix.components.about.presentation.theme.ArkColor
import dev.melderix.rate.R
import dev.melderix.rate.feature.settings.presentation.SettingsScaffold
import dev.melderix.rate.feature.settings.presentation.settingsViewModel

@Composable
fun AboutScreen(destinationsNavigator: DestinationsNavigator) {
    // Uses the same helper as the settings screen, so getting the view model here also starts its
    // eager portfolio-currency collection.
    val fields = settingsViewModel().buildConfigFields
    SettingsScaffold(stringResource(R.string.settings_about), destinationsNavigator) {
        Text(
            stringResource(R.string.app_name),
            Modifier.padding(16.dp),
            color = Color(ArkColor.TextPrimary.toULong()),
            style = MaterialTheme.typography.headlineSmall,
        )
        HorizontalDivider(color = Color(ArkColor.Border.toULong()))
        Text(
            stringResource(R.string.about_version, fields.versionName, fields.versionCode),
            Modifier.padding(16.dp),
            color = Color(ArkColor.TextSecondary.toULong()),
        )
    }
}
