/*
 * Draws the portfolio: a top bar, a pager with one page per group showing its total and asset
 * rows, a button that adds assets to the shown group, and a snackbar host. State comes from the
 * portfolio view model, and the pager's page count reads it through stateHolder. When the
 * add-assets screen returns, the pager scrolls to that group's page and a snackbar names the added
 * codes. Tapping an asset row opens its edit screen.
 */
package dev.melderix.rate.feature.portfolio.presentation.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.portfolio.destinations.AddAssetScreenDestination
import com.ramcosta.composedestinations.generated.portfolio.destinations.EditAssetScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import dev.melderix.rate.R
import dev.melderix.rate.core.presentation.ui.AppTopBar
import dev.melderix.rate.core.presentation.ui.GroupViewPager
import dev.melderix.rate.core.presentation.ui.NotifyAddedSnackbarVisuals
import dev.melderix.rate.core.presentation.ui.RateSnackbarHost
import dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult
import dev.melderix.rate.feature.portfolio.presentation.portfolioViewModel
import dev.melderix.rate.feature.quick.presentation.main.NavigationLambda
import dev.melderix.rate.feature.quick.presentation.main.QuickScreenLambda1
import dev.melderix.rate.feature.quick.presentation.main.rememberRateNavigator
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/** A page per portfolio group: its assets with their values and the total. Added assets show their group's page and the added snackbar. */
@Composable
fun PortfolioScreen(
    destinationsNavigator: DestinationsNavigator,
    addAssetsResultRecipient: ResultRecipient<AddAssetScreenDestination, AddAssetsNavResult?>,
) {
    val navigator = rememberRateNavigator(destinationsNavigator)
    val context = LocalContext.current
    val viewModel = portfolioViewModel { portfolio() }
    val state by viewModel.container.stateFlow.collectAsState()
    // Set in the same composition as the pager's page keys, so the page count never runs ahead of them.
    val stateHolder = remember { mutableStateOf<Any?>(state) }
    // The holder is updated on every recomposition, so the page-count lambda and the result
    // handler read the latest state rather than the one captured when they were remembered.
    stateHolder.value = state
    @Suppress("UNCHECKED_CAST")
    val pagerState = rememberPagerState(pageCount = QuickScreenLambda1(stateHolder, 8) as () -> Int)
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    addAssetsResultRecipient.onNavResult { result ->
        val added = (result as? NavResult.Value)?.value ?: return@onNavResult
        scope.launch {
            // The index is looked up by group id in the latest state. For example, pages for
            // groups 3 and 7 and a result for group 7 give index 1. A group that is not found
            // gives -1, so the pager stays put but the snackbar still shows.
            val index = (stateHolder.value as PortfolioScreenState).pages.indexOfFirst { it.group.id == added.groupId }
            if (index >= 0) pagerState.scrollToPage(index)
            // The codes are joined with ", ", so USD and EUR read as "USD, EUR" in the message.
            snackbarHostState.showSnackbar(NotifyAddedSnackbarVisuals(context.getString(R.string.notify_added, added.codes.joinToString())))
        }
    }
    // page is null when there are no pages or when the current page index is past the last page.
    val page = state.pages.getOrNull(pagerState.currentPage)
    Box(Modifier.fillMaxSize()) {
        Column {
            AppTopBar(stringResource(R.string.portfolio), NavigationLambda(navigator, 6))
            // Page content is matched to each group by id rather than by index, and a group with
            // no page draws nothing.
            GroupViewPager(
                state.groups, pagerState, viewModel::createGroup, viewModel::renameGroup, viewModel::deleteGroup, viewModel::swapGroups, 9,
            ) { group ->
                state.pages.find { it.group.id == group.id }?.let { page ->
                    PortfolioPageContent(page, state.currency) { navigator.navigate(EditAssetScreenDestination(it.asset.id)) }
                }
            }
        }
        // Without a current page, the button uses NavigationLambda(navigator, 4) instead of
        // opening the add screen for a group.
        ExtendedFloatingActionButton(
            onClick = if (page == null) NavigationLambda(navigator, 4) else ({ navigator.navigate(AddAssetScreenDestination(page.group.id)) }),
            Modifier.align(Alignment.BottomEnd).padding(16.dp),
        ) { Text(stringResource(R.string.portfolio_add_assets)) }
        RateSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun PortfolioPageContent(page: PortfolioPage, currency: String, onClick: (PortfolioAsset) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        // The total row comes first, above the assets.
        item {
            Row(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.portfolio_total), Modifier.weight(1f))
                Text("${page.total.money()} $currency", fontWeight = FontWeight.Bold)
            }
        }
        // Rows are keyed by asset id, so ids must be unique within a page, and rows keep their
        // identity when values change.
        items(page.assets, key = { it.asset.id }) { item ->
            Row(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp, 12.dp)) {
                Text(item.asset.code, Modifier.width(72.dp), fontWeight = FontWeight.Bold)
                Text(item.asset.amount.toPlainString(), Modifier.weight(1f))
                // An asset without a value shows a dash instead of an amount.
                Text(item.value?.let { "${it.money()} $currency" } ?: "-")
            }
        }
    }
}

/**
 * Rounds to two places, half up, and prints without an exponent. For example, 12.345 gives 12.35,
 * 1 gives 1.00 and 1E+3 gives 1000.00.
 */
private fun BigDecimal.money() = setScale(2, RoundingMode.HALF_UP).toPlainString()
