/*
 * Lets the user build a list of currency amounts and save them into a group. Tapping a code or the
 * add button opens currency search, and the picked code comes back through searchRecipient to the
 * view model. The screen renders from the view model's state flow. A side effect from the view
 * model ends the screen and becomes its navigation result.
 */
package dev.melderix.rate.feature.portfolio.presentation.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.ui.AppTopBar
import dev.melderix.rate.core.presentation.ui.OnSideEffect
import dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult
import dev.melderix.rate.feature.portfolio.presentation.portfolioViewModel
import dev.melderix.rate.feature.quick.presentation.main.NavigationLambda
import dev.melderix.rate.feature.quick.presentation.main.rememberRateNavigator
import dev.melderix.rate.feature.search.presentation.SearchNavResult

/** Currencies picked through search, each with an amount, saved into the group [groupId] (or the default one). */
@Composable
fun AddAssetScreen(
    groupId: Long?,
    destinationsNavigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<AddAssetsNavResult?>,
    searchRecipient: ResultRecipient<SearchCurrencyScreenDestination, SearchNavResult?>,
) {
    // groupId is read only when the view model is first created. If the screen recomposes with
    // another groupId, the stored view model is kept.
    val viewModel = portfolioViewModel { addAsset(groupId) }
    val state by viewModel.container.stateFlow.collectAsState()
    // Only a NavResult.Value with a non-null value reaches onCurrencyPicked. A cancelled search or
    // a null value is dropped.
    searchRecipient.onNavResult { if (it is NavResult.Value) it.value?.let(viewModel::onCurrencyPicked) }
    // Each side effect is handed back unchanged as this screen's result through navigateBack.
    viewModel.OnSideEffect { resultBackNavigator.navigateBack(it) }
    // Rebuilt on every recomposition from the current assets. Assets USD and EUR give [USD, EUR],
    // which both search calls receive.
    val codes = state.assets.map { it.code }.toTypedArray()
    Scaffold(topBar = {
        AppTopBar(stringResource(R.string.portfolio_add_assets), NavigationLambda(rememberRateNavigator(destinationsNavigator), 3))
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Empty while the group is null, which is also the case that keeps save disabled.
            Text(state.group?.name.orEmpty())
            state.assets.forEachIndexed { index, asset ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        asset.code,
                        Modifier.width(72.dp).clickable {
                            // Opens search in "EDIT" mode with this row's index and the current
                            // codes. The picked currency returns through searchRecipient like any
                            // other pick.
                            destinationsNavigator.navigate(SearchCurrencyScreenDestination("EDIT", index, codes))
                        },
                    )
                    // The amount is kept as raw text. It is checked only by the save button's
                    // enabled rule, and each edit is sent to the view model with its row index.
                    OutlinedTextField(
                        value = asset.amount,
                        onValueChange = { viewModel.onAmountChange(index, it) },
                        label = { Text(stringResource(R.string.portfolio_amount)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                }
            }
            // Opens search with only prohibitedCodes set, so the other arguments keep their
            // defaults.
            TextButton(onClick = { destinationsNavigator.navigate(SearchCurrencyScreenDestination(prohibitedCodes = codes)) }) {
                Text(stringResource(R.string.portfolio_add_currency))
            }
            // With amounts "1.5" and "1,5", save is disabled because "1,5" does not parse. "1e3"
            // does parse, so that row would allow saving.
            Button(
                onClick = { viewModel.save() },
                enabled = state.group != null && state.assets.isNotEmpty() &&
                    state.assets.all { it.amount.toBigDecimalOrNull() != null },
            ) { Text(stringResource(R.string.save)) }
        }
    }
}
