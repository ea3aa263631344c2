/*
 * Defines the Compose Destinations navigation graph with route "main", grouping eight screen
 * destinations. It starts at QuickScreenDestination and uses fading transitions, with no
 * arguments, deep links or nested graphs. Because its argument type is Unit, invoking the graph
 * yields the graph object itself as the Direction to navigate to. The argsFrom overloads extract
 * nothing, and the requireGraphArgs overloads throw an IllegalStateException only when argsFrom
 * yields null.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.portfolio.destinations.AddAssetScreenDestination
import com.ramcosta.composedestinations.generated.portfolio.destinations.EditAssetScreenDestination
import com.ramcosta.composedestinations.generated.portfolio.destinations.PortfolioScreenDestination
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination
import com.ramcosta.composedestinations.generated.quick.destinations.QuickScreenDestination
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.generated.settings.destinations.AboutScreenDestination
import com.ramcosta.composedestinations.generated.settings.destinations.SettingsScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute

@Keep
object MainNavGraph : BaseRoute(), DirectionNavHostGraphSpec {

    override val startRoute: TypedRoute<Unit> = QuickScreenDestination

    /**
     * Because this is always Unit, defaultStartDirection takes the startRoute.invoke(Unit) branch
     * rather than the Direction(baseRoute) fallback.
     */
    override val defaultStartArgs: Unit
        get() = Unit

    // Falls back to the plain start route when no start arguments are given.
    override val defaultStartDirection: Direction =
        defaultStartArgs?.let { startRoute.invoke(it) } ?: Direction(startRoute.baseRoute)

    override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

    /**
     * baseRoute returns this same value, so the graph is reached as "main", while toString gives
     * "MainNavGraph".
     */
    override val route: String = "main"

    override val baseRoute: String
        get() = route

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * The getter builds a new list on each access, with the start destination listed first among
     * the eight entries.
     */
    override val destinations: List<TypedDestinationSpec<*>>
        get() = listOf(
            QuickScreenDestination,
            AddQuickScreenDestination,
            PortfolioScreenDestination,
            AddAssetScreenDestination,
            EditAssetScreenDestination,
            SettingsScreenDestination,
            AboutScreenDestination,
            SearchCurrencyScreenDestination
        )

    override val nestedNavGraphs: List<DirectionNavHostGraphSpec>
        get() = emptyList()

    /**
     * The object is itself the Direction, so both invoke overloads return the graph and never a
     * copy carrying arguments.
     */
    override operator fun invoke(): Direction = this

    override fun invoke(navArgs: Unit): Direction = this

    /**
     * The graph has no arguments, so both argsFrom overloads ignore their input and give Unit.
     */
    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) {}

    /**
     * Delegates to the Bundle overload with the entry's arguments bundle, which may be null.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit = argsFrom(navBackStackEntry.arguments)

    /**
     * Throws through throwMissingNavArgsException only when argsFrom gives null for the bundle.
     */
    override fun requireGraphArgs(bundle: Bundle?) {
        if (argsFrom(bundle) == null) {
            throwMissingNavArgsException()
        }
    }

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle) {
        if (argsFrom(savedStateHandle) == null) {
            throwMissingNavArgsException()
        }
    }

    /**
     * Reads the entry's arguments bundle directly, matching what argsFrom(navBackStackEntry) does.
     */
    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry) {
        if (argsFrom(navBackStackEntry.arguments) == null) {
            throwMissingNavArgsException()
        }
    }

    override fun toString(): String = "MainNavGraph"

    /**
     * Returns Nothing, so callers need no value after it, and the message embeds toString, which
     * is "MainNavGraph", twice.
     */
    private fun throwMissingNavArgsException(): Nothing = throw IllegalStateException(
        "$this navigation arguments were not present. Make sure you navigated to $this nav graph, and not to one of its destinations!"
    )
}
