/*
 * Shows one portfolio asset for editing. A button with its currency code opens the currency
 * search, a decimal field edits the amount, and Save and Delete buttons act on it. State comes
 * from the edit view model's state flow. A currency picked in search comes back through
 * searchRecipient and goes to onCurrencyPicked. Any side effect from the view model runs back():
 * it is posted after a save, after a delete, or when the asset is not found at load.
 */
package dev.melderix.rate.feature.portfolio.presentation.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.ui.AppTopBar
import dev.melderix.rate.core.presentation.ui.OnSideEffect
import dev.melderix.rate.feature.portfolio.presentation.portfolioViewModel
import dev.melderix.rate.feature.quick.presentation.main.NavigationLambda
import dev.melderix.rate.feature.quick.presentation.main.rememberRateNavigator
import dev.melderix.rate.feature.search.presentation.SearchNavResult

/** Changes an asset's amount or currency, or deletes it. */
@Composable
fun EditAssetScreen(
    assetId: Long,
    destinationsNavigator: DestinationsNavigator,
    searchRecipient: ResultRecipient<SearchCurrencyScreenDestination, SearchNavResult?>,
) {
    // The view model comes from portfolioViewModel with editAsset(assetId), so it is tied to this
    // asset's id.
    val viewModel = portfolioViewModel { editAsset(assetId) }
    val state by viewModel.container.stateFlow.collectAsState()
    val back = NavigationLambda(rememberRateNavigator(destinationsNavigator), 5)
    // A cancelled search or a null value leaves the code unchanged. For a returned value only its
    // code is used, whatever its navKey or navPos.
    searchRecipient.onNavResult { if (it is NavResult.Value) it.value?.let { r -> viewModel.onCurrencyPicked(r.code) } }
    viewModel.OnSideEffect { back() }
    Scaffold(topBar = { AppTopBar(stringResource(R.string.portfolio_edit_asset), back) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Opens the search with key EDIT, position 0 and the current code as the only
            // prohibited code, so the code already set is asked to be left out.
            TextButton(onClick = {
                destinationsNavigator.navigate(SearchCurrencyScreenDestination("EDIT", 0, arrayOf(state.code)))
            }) { Text(state.code) }
            OutlinedTextField(
                value = state.amount,
                onValueChange = viewModel::onAmountChange,
                label = { Text(stringResource(R.string.portfolio_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Save is enabled only while the amount parses as a BigDecimal. For example,
                // "12.5" enables it, while "" or "12,5" do not. The view model runs the same parse
                // again and ignores a save that fails it.
                Button(onClick = { viewModel.save() }, enabled = state.amount.toBigDecimalOrNull() != null) {
                    Text(stringResource(R.string.save))
                }
                // Delete is always enabled; the view model ignores it until the asset has loaded.
                OutlinedButton(onClick = { viewModel.delete() }) { Text(stringResource(R.string.portfolio_delete)) }
            }
        }
    }
}
