/*
 * Hosts the app's Compose content under AppTheme and navigates through the main destinations
 * graph.
 */
package dev.melderix.rate

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import dev.melderix.rate.core.presentation.theme.AppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent runs after super.onCreate, which an activity must call first.
        setContent { AppTheme { DestinationsNavHost(navGraph = NavGraphs.main) } }
    }
}
