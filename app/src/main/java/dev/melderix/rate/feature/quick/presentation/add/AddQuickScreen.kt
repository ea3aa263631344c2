/*
 * Lays out the quick-pair editor. It has a group menu, one row per currency with a button that
 * opens the search to change it and a decimal field for its amount, a button to add a currency,
 * and Save. Edits go to AddQuickViewModel, built from the app's quick component with this screen's
 * navigation arguments. Currencies picked in search come back through
 * selectCurrencyResultRecipient. The view model's side effect, the saved group's id, is handed to
 * backNavigator as the result.
 */
package dev.melderix.rate.feature.quick.presentation.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dev.melderix.rate.R
import dev.melderix.rate.RateApp
import dev.melderix.rate.core.presentation.ui.AppTopBar
import dev.melderix.rate.core.presentation.ui.GroupCreateDialogLambda5
import dev.melderix.rate.core.presentation.ui.OnSideEffect
import dev.melderix.rate.feature.quick.presentation.main.NavigationLambda
import dev.melderix.rate.feature.quick.presentation.main.rememberRateNavigator
import dev.melderix.rate.feature.search.presentation.SearchNavResult

/**
 * Makes a quick pair (or edits pair [quickPairId]; with [reuseNotEdit] it becomes a new one): amounts in
 * several currencies, each converted from the one typed last, saved to a group; saving goes back with the
 * group's id.
 */
@Composable
fun AddQuickScreen(
    quickPairId: Long?,
    newCode: String?,
    reuseNotEdit: Boolean,
    groupId: Long?,
    destinationsNavigator: DestinationsNavigator,
    backNavigator: ResultBackNavigator<Int>,
    selectCurrencyResultRecipient: ResultRecipient<SearchCurrencyScreenDestination, SearchNavResult>,
) {
    val navigator = rememberRateNavigator(destinationsNavigator)
    val context = LocalContext.current
    // The viewModel initializer runs only when the store holds no view model yet, so the arguments
    // are taken once for this destination. The quick component's factory provider is cast to
    // AddQuickViewModelFactory.Factory, and its factory creates the view model.
    val viewModel = viewModel {
        ((context.applicationContext as RateApp).quickComponent.factoryProvider.get() as AddQuickViewModelFactory.Factory).create()
            .create(quickPairId, newCode, reuseNotEdit, groupId)
    }
    val state by viewModel.container.stateFlow.collectAsState()
    var groupsShown by remember { mutableStateOf(false) }
    viewModel.OnSideEffect { backNavigator.navigateBack(it) }
    // A cancelled search is ignored. A returned value is passed on whole, so its navKey and navPos
    // decide between replacing and appending.
    selectCurrencyResultRecipient.onNavResult { if (it is NavResult.Value) viewModel.onCurrencyPicked(it.value) }
    // The current codes are given to every search as prohibited codes, so a currency already in
    // the list is asked to be left out.
    val codes = state.currencies.map { it.code }.toTypedArray()
    // The edit title shows only when an existing pair is edited in place; reusing a pair or
    // starting fresh shows the new title.
    val title = if (quickPairId != null && !reuseNotEdit) R.string.quick_edit_title else R.string.quick_new_title
    Scaffold(topBar = { AppTopBar(stringResource(title), NavigationLambda(navigator, 1)) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Box {
                // Before the group loads, the button shows an empty label.
                TextButton({ groupsShown = true }) { Text(state.group?.name.orEmpty()) }
                DropdownMenu(groupsShown, { groupsShown = false }) {
                    // Each item's click handler is made by GroupCreateDialogLambda5 from the
                    // selection callback, the group and the menu-closing lambda, then cast to a
                    // plain lambda; the cast is unchecked.
                    state.availableGroups.forEach { group ->
                        @Suppress("UNCHECKED_CAST")
                        val select = GroupCreateDialogLambda5({ viewModel.onGroupSelected(it) }, group, { groupsShown = false }) as () -> Unit
                        DropdownMenuItem(text = { Text(group.name) }, onClick = select)
                    }
                }
            }
            // Each row's code button gets a handler from GroupCreateDialogLambda5. It is built
            // with the state, a lambda that opens the search with NAV_KEY_CHANGE at a given
            // position, and this amount.
            state.currencies.forEachIndexed { index, amount ->
                @Suppress("UNCHECKED_CAST")
                val change = GroupCreateDialogLambda5(
                    state,
                    { pos -> navigator.navigate(SearchCurrencyScreenDestination(AddQuickViewModel.NAV_KEY_CHANGE, pos, codes)) },
                    amount,
                ) as () -> Unit
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(change) { Text(amount.code) }
                    // The test tag names each field by its currency code, for example amount_USD.
                    OutlinedTextField(
                        amount.amount,
                        { viewModel.onAmountChange(index, it) },
                        Modifier.weight(1f).testTag("amount_${amount.code}"),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                }
            }
            // Only prohibited codes are given here; no NAV_KEY_CHANGE or position is passed.
            TextButton({ navigator.navigate(SearchCurrencyScreenDestination(prohibitedCodes = codes)) }) { Text(stringResource(R.string.quick_add_currency)) }
            // Save needs at least two currencies, the from amount and one to amount; a list
            // holding only USD keeps it disabled.
            Button({ viewModel.save() }, enabled = state.currencies.size > 1) { Text(stringResource(R.string.save)) }
        }
    }
}
