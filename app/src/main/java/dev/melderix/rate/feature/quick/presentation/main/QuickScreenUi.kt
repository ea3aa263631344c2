/*
 * Draws the quick screen and routes its user actions. QuickScreen wraps the destinations navigator
 * and calls QuickScreenBody. QuickScreenBody builds the view model, collects its state, owns the
 * pager and snackbar state, and turns each callback into a view model call or a navigation.
 * Content lays out the group pager and the add button. Each page goes through GroupPageLambda to
 * GroupPage, a LazyColumn that GroupPageListLambda fills. Callbacks travel down as untyped values
 * and are cast back where they are used.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.generated.portfolio.destinations.PortfolioScreenDestination
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.settings.destinations.SettingsScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import dev.melderix.rate.R
import dev.melderix.rate.RateApp
import dev.melderix.rate.core.domain.model.Currency
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.presentation.ui.GroupViewPager
import dev.melderix.rate.core.presentation.ui.NotifyAddedSnackbarVisuals
import dev.melderix.rate.core.presentation.ui.NotifyRemovedSnackbarVisuals
import dev.melderix.rate.core.presentation.ui.RateSnackbarHost
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import dev.melderix.rate.feature.quick.domain.usecase.GetSortedPinnedQuickPairsUseCase
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch

/** The quick screen: [QuickScreenLambda2] (kind 0) draws [QuickScreenBody] with the screen's navigator. */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuickScreen(destinationsNavigator: DestinationsNavigator, addQuickResultRecipient: ResultRecipient<AddQuickScreenDestination, Int>) {
    val navigator = rememberRateNavigator(destinationsNavigator)
    (QuickScreenLambda2(navigator, addQuickResultRecipient, 0, 0) as @Composable () -> Unit)()
}

/**
 * The quick screen's state and top bar: a page per quick group. A saved pair's result (its group id) shows
 * that group's page and the added snackbar; a deleted pair shows the removed one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickScreenBody(navigator: RateNavigator, addQuickResultRecipient: ResultRecipient<AddQuickScreenDestination, Int>) {
    val context = LocalContext.current
    // The initializer runs only when this screen's ViewModelStoreOwner has no such view model yet,
    // so the component lookup happens once, not on every recomposition.
    val viewModel = viewModel {
        // The application must be RateApp, or this cast throws ClassCastException.
        val quick = (context.applicationContext as RateApp).quickComponent
        (quick.factoryProvider2.get() as QuickViewModelFactory.Factory).create()
            .create(quick.getSortedPinnedQuickPairsUseCaseProvider.get() as GetSortedPinnedQuickPairsUseCase)
    }
    val state by viewModel.container.stateFlow.collectAsState()
    // The page count is read at layout: from the state last composed, so that it matches the pages drawn.
    val composedState = remember { mutableStateOf<Any?>(state) }.apply { value = state }
    // pageCount is a lambda rather than a number, so the pager reads the count when it needs it.
    // QuickScreenLambda1 gets composedState rather than state, and the line above sets
    // composedState on every composition.
    @Suppress("UNCHECKED_CAST")
    val pagerState = rememberPagerState(pageCount = QuickScreenLambda1(composedState, 0) as () -> Int)
    // Remembered so that the host, and any snackbar it is showing, survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Keyed on viewModel, so collection starts once and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(viewModel) {
        // showSnackbar suspends until the snackbar is dismissed. Each one therefore runs in its
        // own child coroutine, so collect moves on to the next removal at once.
        viewModel.container.sideEffectFlow.collect { removed ->
            launch { snackbarHostState.showSnackbar(NotifyRemovedSnackbarVisuals(context.getString(R.string.notify_removed, removed.from))) }
        }
    }
    // Only NavResult.Value is handled; a canceled add screen does nothing here.
    addQuickResultRecipient.onNavResult { result ->
        if (result is NavResult.Value) scope.launch {
            // pages is read once, so the scroll and the snackbar's group name come from the same
            // list.
            val pages = state.pages
            // Group ids are converted with toInt() to match the Int result. A result of 3 picks
            // the first page whose group id is 3, and no match gives -1.
            val index = pages.indexOfFirst { it.group.id.toInt() == result.value }
            if (index >= 0) pagerState.scrollToPage(index)
            // With index -1, getOrNull returns null, so the snackbar still shows but with an empty
            // group name.
            snackbarHostState.showSnackbar(NotifyAddedSnackbarVisuals(context.getString(R.string.notify_added, pages.getOrNull(index)?.group?.name.orEmpty())))
        }
    }
    // No Scaffold: its subcomposition could lay the pager out with a page count newer than the pages drawn.
    Box(Modifier.fillMaxSize()) {
        Column {
            TopAppBar(
                title = {
                    Column {
                        Text(stringResource(R.string.quick_title))
                        state.lastUpdate?.let {
                            // FormatStyle.SHORT uses the default locale's short date and time
                            // pattern.
                            Text(stringResource(R.string.quick_updated, it.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                },
                actions = {
                    TextButton({ navigator.navigate(PortfolioScreenDestination) }) { Text(stringResource(R.string.portfolio)) }
                    TextButton({ navigator.navigate(SettingsScreenDestination) }) { Text(stringResource(R.string.settings)) }
                },
            )
            // The callbacks must follow Content's parameter order, with NavigationLambda 0 as
            // onAdd. Delete accepts a Group or a QuickPair and throws on anything else. Rename and
            // swap arrive as a Pair and are split here.
            @Suppress("UNCHECKED_CAST")
            (QuickContentLambda(
                state,
                pagerState,
                NavigationLambda(navigator, 0),
                { viewModel.togglePin(it as QuickPair) },
                { navigator.navigate(AddQuickScreenDestination(it as AddQuickScreenDestinationNavArgs)) },
                { if (it is Group) viewModel.deleteGroup(it) else viewModel.delete(it as QuickPair) },
                { viewModel.createGroup(it as String) },
                { (it as Pair<*, *>).let { (group, name) -> viewModel.renameGroup(group as Group, name as String) } },
                { (it as Pair<*, *>).let { (from, to) -> viewModel.swapGroups(from as Group, to as Group) } },
                0,
            ) as @Composable () -> Unit)()
        }
        // Placed after the Column in the Box, the host draws over the content, centred at the
        // bottom.
        RateSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The quick screen's body: the group tabs over their pages, and the add button ([onAdd]). [onTogglePin],
 * [onOpen] (add screen arguments) and [onDelete] act on a page's pairs; [onDelete] also takes a group, and
 * [onCreateGroup] (a name), [onRenameGroup] (group to name) and [onSwapGroups] (group to group) the others.
 */
@Composable
fun Content(
    state: QuickScreenState,
    pagerState: PagerState,
    onAdd: () -> Any?,
    onTogglePin: (Any?) -> Any?,
    onOpen: (Any?) -> Any?,
    onDelete: (Any?) -> Any?,
    onCreateGroup: (Any?) -> Any?,
    onRenameGroup: (Any?) -> Any?,
    onSwapGroups: (Any?) -> Any?,
) {
    Box(Modifier.fillMaxSize()) {
        // The pager gets only the groups, and each page looks up its data by group id; first
        // throws NoSuchElementException if no page has that id. Rename and reorder pack their two
        // arguments into a Pair for the one-argument callbacks above.
        GroupViewPager(
            state.pages.map { it.group },
            pagerState,
            onCreateGroup = { onCreateGroup(it) },
            onRenameGroup = { group, name -> onRenameGroup(group to name) },
            onDeleteGroup = { onDelete(it) },
            onReorder = { from, to -> onSwapGroups(from to to) },
            flagIds = 1,
            modifier = Modifier.fillMaxSize(),
        ) { group ->
            val page = state.pages.first { it.group.id == group.id }
            // A currency tap starts a pair with no id, in this group, from that currency's code,
            // with true as the last argument.
            val onCurrencyClick = { currency: Any? -> onOpen(AddQuickScreenDestinationNavArgs(null, group.id, (currency as Currency).code, true)) }
            // onTogglePin is passed twice: as unpin for pinned rows and as pin for the others.
            @Suppress("UNCHECKED_CAST")
            (GroupPageLambda(page.pinned, page.others, page.frequent, page.all, onTogglePin, onOpen, onDelete, onTogglePin, onCurrencyClick, 0)
                as @Composable () -> Unit)()
        }
        // onAdd here is NavigationLambda 0 from QuickScreenBody, which opens the add screen.
        ExtendedFloatingActionButton({ onAdd() }, Modifier.align(Alignment.BottomEnd).padding(16.dp)) { Text(stringResource(R.string.quick_add)) }
    }
}

/** One group's page: pinned pairs, other pairs, frequent and all currencies (see GroupPageListLambda). */
@Composable
fun GroupPage(
    pinned: List<Any?>,
    others: List<Any?>,
    frequent: List<Any?>,
    all: List<Any?>,
    onUnpin: (Any?) -> Any?,
    onOpen: (Any?) -> Any?,
    onDelete: (Any?) -> Any?,
    onPin: (Any?) -> Any?,
    onCurrencyClick: (Any?) -> Any?,
) {
    val context = LocalContext.current
    // The content lambda is rebuilt on each composition from the current lists.
    // GroupPageListLambda casts its receiver to LazyListIntervalContent.
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        Modifier.fillMaxSize(),
        content = GroupPageListLambda(pinned, others, frequent, all, onUnpin, onOpen, context, onDelete, onPin, onCurrencyClick)
            as LazyListScope.() -> Unit,
    )
}
