/*
 * Describes the add-asset screen as a navigation destination: its route template with an optional
 * groupId query argument, how to build a concrete Direction for a given id, and how to read that
 * id back from a Bundle or SavedStateHandle. Content() passes the id, the navigator, a sender for
 * the add-assets result and a receiver for results from SearchCurrencyScreenDestination to
 * AddAssetScreen. The route built by invoke, the argument list and argsFrom must all use the same
 * key, groupId.
 */
package com.ramcosta.composedestinations.generated.portfolio.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.generated.toBundle

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.generated.portfolio.navtype.AddAssetsNavResultNavTypeKt.addAssetsNavResultNavType
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.generated.search.navtype.SearchNavResultNavTypeKt.searchNavResultNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsLongNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object AddAssetScreenDestination : TypedDestinationSpec<AddAssetScreenDestinationNavArgs>, BaseRoute() {
    override val route = "portfolio/add_asset_screen?groupId={groupId}"
    override val baseRoute: String = "portfolio/add_asset_screen"
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("groupId") { 
            // nullable lets the route resolve without a group id; argsFrom then reports it as
            // null.
            nullable = true
            type = DestinationsLongNavType
        }
    )
    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Delegates to the Long? overload, so both entry points build the same route string.
     */
    override fun invoke(navArgs: AddAssetScreenDestinationNavArgs): Direction = invoke(navArgs.groupId)

            operator fun invoke(groupId: Long?): Direction {
        // A missing group id is encoded with the null placeholder marker
        val encodedGroupId = groupId?.toString() ?: "%02null%03"
            // For groupId 7 this yields portfolio/add_asset_screen?groupId=7.
            return Direction("portfolio/add_asset_screen?groupId=${encodedGroupId}")
    }
    
            @Composable
        override fun DestinationScope<AddAssetScreenDestinationNavArgs>.Content() {
            
            dev.melderix.rate.feature.portfolio.presentation.add.AddAssetScreen(
                navArgs.groupId,
                destinationsNavigator,
                resultBackNavigator(
                    addAssetsNavResultNavType
                ),
                resultRecipient<SearchCurrencyScreenDestination, _>(
                   searchNavResultNavType 
                )
            )
        }
    
            /**
             * A missing bundle, a missing key or a value of another type all give groupId null
             * through the safe cast, never an exception.
             */
            override fun argsFrom(bundle: Bundle?): AddAssetScreenDestinationNavArgs {
        return AddAssetScreenDestinationNavArgs(
            groupId = bundle?.get("groupId") as? Long
        )
    }
    
    /**
     * Converts the saved state to a Bundle so both overloads share one parsing rule.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle.toBundle())

        override fun toString() = "AddAssetScreenDestination"
}
