/*
 * Shows the currency picker, a search field above a list, fed by SearchViewModel's state. While
 * the query is blank, the list gets the frequent and all sections; otherwise it gets an empty
 * first section and the filtered matches. Codes in prohibitedCodes are dropped from every section
 * here at display time, not in the view model. A tap logs the pick through the view model, then
 * navigates back with the code and the caller's myNavKey and navPos.
 */
package dev.melderix.rate.feature.search.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.result.ResultBackNavigator
import dev.melderix.rate.R
import dev.melderix.rate.RateApp
import dev.melderix.rate.core.domain.model.Currency
import dev.melderix.rate.core.presentation.ui.AppTopBar
import dev.melderix.rate.core.presentation.ui.ArkBasicTextField
import dev.melderix.rate.core.presentation.ui.GroupCreateDialogLambda3
import dev.melderix.rate.core.presentation.ui.searchIcon
import dev.melderix.rate.feature.search.di.SearchComponentImpl

/** Picks a currency; codes in [prohibitedCodes] are not offered. */
@Composable
fun SearchCurrencyScreen(
    myNavKey: String?,
    prohibitedCodes: Array<String>?,
    navPos: Int?,
    resultNavigator: ResultBackNavigator<SearchNavResult?>,
) {
    // Throws ClassCastException if the application object is not a RateApp.
    val app = LocalContext.current.applicationContext as RateApp
    // The component and factory are built only when this owner has no SearchViewModel yet; later
    // recompositions get the stored one.
    val viewModel = viewModel { SearchComponentImpl(app.coreComponent).factory.create() }
    val state by viewModel.container.stateFlow.collectAsState()
    // The query survives configuration changes here, while the view model keeps its own copy, so
    // onValueChange updates both.
    var query by rememberSaveable { mutableStateOf("") }
    // A null prohibitedCodes keeps everything, because contains on null yields null, which is not
    // true. Example: with prohibitedCodes [USD], USD is dropped and EUR stays.
    val shown = { list: List<Currency> -> list.filter { prohibitedCodes?.contains(it.code) != true } }
    // Items arrive untyped, and anything but a Currency throws ClassCastException. onPick runs
    // before navigateBack, so the pick is logged first.
    val onClick: (Any?) -> Unit = { item ->
        val code = (item as Currency).code
        viewModel.onPick(code)
        resultNavigator.navigateBack(SearchNavResult(code, myNavKey, navPos))
    }
    // Example: a query of two spaces is blank, so the frequent and all lists are passed; a query
    // of "eu" passes an empty list and the filtered matches.
    val content = if (query.isBlank()) GroupCreateDialogLambda3(shown(state.frequent), shown(state.all), onClick)
    else GroupCreateDialogLambda3(emptyList<Currency>(), shown(state.filtered), onClick)
    Scaffold(topBar = { AppTopBar(stringResource(R.string.search_title), onBack = { resultNavigator.navigateBack() }) }) { padding ->
        Column(Modifier.padding(padding)) {
            ArkBasicTextField(
                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                value = query,
                onValueChange = {
                    query = it
                    viewModel.onQueryChange(it)
                },
                textStyle = MaterialTheme.typography.bodyLarge,
                placeholder = { Text(stringResource(R.string.search_placeholder)) },
                leadingIcon = searchIcon,
                keyboardOptions = KeyboardOptions.Default,
            )
            // The content value is typed loosely and cast to LazyColumn's content type. The cast
            // is unchecked, so a wrong type fails only when the list composes.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(content = content as LazyListScope.() -> Unit)
        }
    }
}
