/*
 * Declares two argument-less destinations, one for the about screen and one for the settings
 * screen. Each object is also its own Direction, so it can be navigated to directly without
 * building a route.
 */
package com.ramcosta.composedestinations.generated.settings.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import dev.melderix.rate.feature.settings.presentation.SettingsScreen
import dev.melderix.rate.feature.settings.presentation.about.AboutScreen

/**
 * Since there are no arguments, route equals baseRoute, invoke returns the object itself, and both
 * argsFrom overloads yield Unit.
 */
object AboutScreenDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    override val baseRoute = "settings/about_screen"
    override val route = baseRoute

    override val arguments = listOf<androidx.navigation.NamedNavArgument>()

    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun DestinationScope<Unit>.Content() {

        // The screen receives the destinations navigator so it can navigate further by itself.
        AboutScreen(destinationsNavigator)
    }

    override fun invoke(navArgs: Unit) = this

    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override fun toString(): String = "AboutScreenDestination"
}

/**
 * Built the same way as AboutScreenDestination, differing only in its route and the screen it
 * shows.
 */
object SettingsScreenDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    override val baseRoute = "settings/settings_screen"
    override val route = baseRoute

    override val arguments = listOf<androidx.navigation.NamedNavArgument>()

    override val deepLinks: List<NavDeepLink> = listOf()

    @Composable
    override fun DestinationScope<Unit>.Content() {

        SettingsScreen(destinationsNavigator)
    }

    override fun invoke(navArgs: Unit) = this

    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override fun toString(): String = "SettingsScreenDestination"
}
