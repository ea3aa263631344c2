/*
 * Describes the edit-asset screen destination, whose route carries a required assetId as a path
 * segment. invoke turns an id into a Direction, argsFrom recovers it from a Bundle or
 * SavedStateHandle, and Content() hands it, the navigator and a receiver for
 * SearchCurrencyScreenDestination results to EditAssetScreen. Unlike the add screen, this one
 * sends no result back to its caller.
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

import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.generated.search.navtype.SearchNavResultNavTypeKt.searchNavResultNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object EditAssetScreenDestination : TypedDestinationSpec<EditAssetScreenDestinationNavArgs>, BaseRoute() {
    override val route = "portfolio/edit_asset_screen/{assetId}"
    override val baseRoute: String = "portfolio/edit_asset_screen"
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("assetId") { 
            // assetId is a non-nullable Long, so argsFrom treats its absence as an error rather
            // than a default.
            nullable = false
            type = NavType.LongType
        }
    )
    override val deepLinks: List<NavDeepLink> = emptyList()

    override fun invoke(navArgs: EditAssetScreenDestinationNavArgs): Direction = invoke(navArgs.assetId)

            operator fun invoke(assetId: Long): Direction {
        // For assetId 42 the direction is portfolio/edit_asset_screen/42; a negative id keeps its
        // minus sign in the segment.
        val encodedAssetId = "${assetId}"
            return Direction("portfolio/edit_asset_screen/${encodedAssetId}")
    }
    
            @Composable
        override fun DestinationScope<EditAssetScreenDestinationNavArgs>.Content() {
            
            dev.melderix.rate.feature.portfolio.presentation.edit.EditAssetScreen(
                navArgs.assetId,
                destinationsNavigator,
                resultRecipient<SearchCurrencyScreenDestination, _>(
                   searchNavResultNavType 
                )
            )
        }
    
            /**
             * A missing bundle, a missing key or a non-Long value all throw a RuntimeException
             * instead of producing a fallback id.
             */
            override fun argsFrom(bundle: Bundle?): EditAssetScreenDestinationNavArgs {
        return EditAssetScreenDestinationNavArgs(
            (bundle?.get("assetId") as? Long)?:throw RuntimeException("'assetId' argument is mandatory, but was not present!")
        )
    }
    
    /**
     * Converts the saved state to a Bundle so the same mandatory-argument check applies on both
     * paths.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle.toBundle())

        override fun toString() = "EditAssetScreenDestination"
}
