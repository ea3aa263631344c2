/*
 * Defines the navigation destination for the currency search screen. invoke encodes the three
 * optional arguments and substitutes them into the placeholders of route, and arguments declares
 * their nav types so the navigation library can parse them back. Content hands the parsed
 * arguments and a navigator for returning a SearchNavResult to SearchCurrencyScreen. The argument
 * names used in argsFrom and arguments must match the placeholder names in route.
 */
package com.ramcosta.composedestinations.generated.search.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.generated.toBundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.search.navtype.SearchNavResultNavTypeKt.searchNavResultNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.primitives.array.DestinationsStringArrayNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import dev.melderix.rate.feature.search.presentation.SearchCurrencyScreen

object SearchCurrencyScreenDestination : BaseRoute(), TypedDestinationSpec<SearchCurrencyScreenDestinationNavArgs> {

    override val baseRoute = "search/search_currency_screen"

    /**
     * All three arguments are query parameters, so each is optional in the route; the names in
     * braces are the placeholders that invoke replaces.
     */
    override val route = baseRoute + "?" +
        "navKey={navKey}&" +
        "navPos={navPos}&" +
        "prohibitedCodes={prohibitedCodes}"
    

    override operator fun invoke(navArgs: SearchCurrencyScreenDestinationNavArgs) = 
        invoke(navArgs.navKey, navArgs.navPos, navArgs.prohibitedCodes)
    /**
     * The defaults mirror the declared arguments: navKey falls back to "ADD", and the other two
     * fall back to null.
     */
    operator fun invoke(
        navKey: String? = "ADD",
        navPos: Int? = null,
        prohibitedCodes: Array<String>? = null,
    ): Direction {
        
        // A value equal to the placeholder text itself gets a distinct prefix, so it is not
        // mistaken for an unfilled placeholder; null gets its own marker, which differs from the
        // empty-string marker.
        val navKeyMapped = when {
            "{navKey}" == navKey -> "%02def%03" + encodeForRoute("{navKey}")
            navKey == null -> "%02null%03"
            // an empty string is sent as a marker so it is not read back as a missing value
            navKey.isEmpty() -> "%02%03" 
            else -> encodeForRoute(navKey)
        }
        
        // For example, navPos 5 becomes "5", while null becomes the null marker.
        val navPosMapped = when {
            else -> navPos?.toString() ?: "%02null%03"
        }
        
        val prohibitedCodesMapped = when {
            // Each code is encoded, the codes are joined with an encoded comma inside brackets,
            // and the whole string is encoded again; for ["A","B"] this is "[" + encoded A + "%2C"
            // + encoded B + "]" before the outer encoding. An empty array gives "[]", which stays
            // distinct from null.
            prohibitedCodes != null -> encodeForRoute(prohibitedCodes.joinToString(separator = "%2C", prefix = "[", postfix = "]") { encodeForRoute(it) })
            else -> "%02null%03"
        }

        return Direction(
            route = route
                    .replace("{navKey}", navKeyMapped)
                    .replace("{navPos}", navPosMapped)
                    .replace("{prohibitedCodes}", prohibitedCodesMapped)
        )
    }
    

    /**
     * Every argument is nullable, and only navKey has a default, which matches the default in
     * invoke.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        
        navArgument("navKey") {
            
            defaultValue = "ADD"

            type = DestinationsStringNavType
            
            nullable = true
            
        },
        
        navArgument("navPos") {
            
            type = DestinationsIntNavType
            
            nullable = true
            
        },
        
        navArgument("prohibitedCodes") {
            
            type = DestinationsStringArrayNavType
            
            nullable = true
            
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf(
        
    )
    

    @Composable
    override fun DestinationScope<SearchCurrencyScreenDestinationNavArgs>.Content() {
        
        val navArgs = navArgs
        val navKey: String? = navArgs.navKey
        val navPos: Int? = navArgs.navPos
        val prohibitedCodes: Array<String>? = navArgs.prohibitedCodes
        // Typing the result navigator with searchNavResultNavType lets a SearchNavResult be sent
        // back to the screen that opened this one.
        val resultNavigator = resultBackNavigator(searchNavResultNavType)
        SearchCurrencyScreen(
    		
myNavKey = navKey,
    		
prohibitedCodes = prohibitedCodes,
    		
navPos = navPos,
    		
resultNavigator = resultNavigator,
    	)
    }

    /**
     * A null bundle yields all-null arguments; navPos reads as null when the stored value is
     * missing or is not an Int.
     */
    override fun argsFrom(bundle: Bundle?): SearchCurrencyScreenDestinationNavArgs {
        return SearchCurrencyScreenDestinationNavArgs(
            
            navKey = bundle?.let { NavType.StringType[it, "navKey"] },
            
            navPos = bundle?.get("navPos") as? Int,
            
            prohibitedCodes = bundle?.getStringArray("prohibitedCodes"),
            
        )
    }

    /**
     * Converting the handle to a Bundle lets both sources share the same parsing.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle.toBundle())

    override fun toString(): String {
        return "SearchCurrencyScreenDestination"
    }
}
