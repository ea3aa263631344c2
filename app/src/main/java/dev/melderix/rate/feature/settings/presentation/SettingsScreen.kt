/*
 * Draws the settings list and the scaffold that the about screen reuses. The portfolio currency
 * row shows the value from SettingsViewModel's StateFlow and opens a dropdown of fixed codes;
 * picking a code closes the menu and asks the view model to store it. The about row navigates
 * through NavigationLambda with a RateNavigator built from the same DestinationsNavigator.
 * settingsViewModel gets the view model from the current owner, creating it through
 * SettingsComponentImpl's factory when needed.
 */
package dev.melderix.rate.feature.settings.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dev.melderix.rate.R
import dev.melderix.rate.RateApp
import dev.melderix.rate.core.presentation.ui.AppTopBar
import dev.melderix.rate.feature.quick.presentation.main.NavigationLambda
import dev.melderix.rate.feature.quick.presentation.main.rememberRateNavigator
import dev.melderix.rate.feature.settings.di.SettingsComponentImpl

/** The codes the portfolio currency can be set to. */
private val PORTFOLIO_CURRENCIES = listOf("USD", "EUR", "GBP", "JPY", "CHF", "BTC")

@Composable
fun SettingsScreen(destinationsNavigator: DestinationsNavigator) {
    val viewModel = settingsViewModel()
    // Null until Prefs first emits, and orEmpty shows it as an empty string until then.
    val currency by viewModel.portfolioCurrency.collectAsState()
    // Kept with plain remember, so an open menu closes after a configuration change.
    var choosing by remember { mutableStateOf(false) }
    SettingsScaffold(stringResource(R.string.settings), destinationsNavigator) {
        Box {
            ListItem(
                headlineContent = { Text(stringResource(R.string.settings_portfolio_currency)) },
                trailingContent = { Text(currency.orEmpty()) },
                modifier = Modifier.clickable { choosing = true },
            )
            DropdownMenu(expanded = choosing, onDismissRequest = { choosing = false }) {
                // Only these six codes are offered, but a stored code outside the list is still
                // shown in the row.
                PORTFOLIO_CURRENCIES.forEach { code ->
                    DropdownMenuItem(text = { Text(code) }, onClick = {
                        choosing = false
                        viewModel.setPortfolioCurrency(code)
                    })
                }
            }
        }
        // rememberRateNavigator reuses the same wrapper for this destinationsNavigator across
        // recompositions; the click handler is still rebuilt each time.
        ListItem(
            headlineContent = { Text(stringResource(R.string.settings_about)) },
            // Any id past 6 opens the about screen.
            modifier = Modifier.clickable(onClick = NavigationLambda(rememberRateNavigator(destinationsNavigator), 7)),
        )
    }
}

@Composable
internal fun settingsViewModel(): SettingsViewModel {
    val app = LocalContext.current.applicationContext as RateApp
    // remember keeps one component and factory for this call site, and viewModel() uses the
    // factory only when no SettingsViewModel is stored yet.
    return viewModel(factory = remember { SettingsComponentImpl(app.coreComponent).factory })
}

@Composable
internal fun SettingsScaffold(
    title: String,
    destinationsNavigator: DestinationsNavigator,
    content: @Composable () -> Unit,
) {
    // The top bar's back action navigates up rather than to a fixed destination.
    Scaffold(topBar = { AppTopBar(title) { destinationsNavigator.navigateUp() } }) { padding ->
        Column(Modifier.padding(padding)) { content() }
    }
}
