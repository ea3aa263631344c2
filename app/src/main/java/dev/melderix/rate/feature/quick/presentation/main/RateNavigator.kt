package dev.melderix.rate.feature.quick.presentation.main

import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The screens' navigator (named `okhttp3.ConnectionPool` in the sources): [delegate] is the NavController under it. */
class RateNavigator(private val navigator: DestinationsNavigator) : DestinationsNavigator by navigator {
    val delegate: NavController
        get() = DestinationsNavController::class.java.getDeclaredField("navController")
            .apply { isAccessible = true }.get(navigator) as NavController
}
