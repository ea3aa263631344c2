/*
 * Wraps a DestinationsNavigator so screens keep all its navigation calls through delegation while
 * also reaching the NavController beneath it. rememberRateNavigator keeps one wrapper per
 * navigator instance across recompositions and never wraps a wrapper again.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The screens' navigator: [delegate] is the NavController under it. */
class RateNavigator(private val navigator: DestinationsNavigator) : DestinationsNavigator by navigator {
    /**
     * Read by reflection on every access. If navigator is not a DestinationsNavController,
     * Field.get throws IllegalArgumentException, and a missing field throws NoSuchFieldException.
     */
    val delegate: NavController
        get() = DestinationsNavController::class.java.getDeclaredField("navController")
            .apply { isAccessible = true }.get(navigator) as NavController
}

/** The screen's navigator wrapped once per [navigator] (or [navigator] itself when it already is one). */
@Composable
fun rememberRateNavigator(navigator: DestinationsNavigator): RateNavigator =
    remember(navigator) { navigator as? RateNavigator ?: RateNavigator(navigator) }
