// Bridge: the generated quick destinations call their screens unqualified, in this package; the screens live
// in dev.melderix.rate.feature.quick.presentation (the quick screen is drawn through its merged lambda).
package com.ramcosta.composedestinations.generated.quick.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import dev.melderix.rate.feature.quick.presentation.main.QuickScreenLambda2
import dev.melderix.rate.feature.search.presentation.SearchNavResult
import okhttp3.ConnectionPool

@Suppress("UNCHECKED_CAST")
@Composable
fun QuickScreen(destinationsNavigator: DestinationsNavigator, addQuickResultRecipient: ResultRecipient<AddQuickScreenDestination, Int>) =
    (QuickScreenLambda2(remember(destinationsNavigator) { ConnectionPool(destinationsNavigator) }, addQuickResultRecipient, 0, 0)
        as @Composable () -> Unit)()

@Composable
fun AddQuickScreen(
    quickPairId: Long?,
    newCode: String?,
    reuseNotEdit: Boolean,
    groupId: Long?,
    destinationsNavigator: DestinationsNavigator,
    backNavigator: ResultBackNavigator<Int>,
    selectCurrencyResultRecipient: ResultRecipient<SearchCurrencyScreenDestination, SearchNavResult>,
) = dev.melderix.rate.feature.quick.presentation.add.AddQuickScreen(
    quickPairId, newCode, reuseNotEdit, groupId, destinationsNavigator, backNavigator, selectCurrencyResultRecipient,
)
