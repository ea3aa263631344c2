/*
 * Routes each snackbar of a host state to its composable by the type of its visuals. Each branch
 * wraps data.dismiss() as the close callback, and visuals of any other type draw nothing.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier

val rateSnackbarContent: @Composable (SnackbarData) -> Unit = { data ->
    when (val visuals = data.visuals) {
        is NotifyAddedSnackbarVisuals -> {
            // remember, keyed on data, keeps one callback instance per snackbar across
            // recompositions; a new snackbar gets a new callback that dismisses it.
            val onDismiss = remember(data) { { data.dismiss() } }
            NotifyAddedSnackbarContent(
                visuals = visuals,
                onDismiss = onDismiss
            )
        }

        is NotifyRemovedSnackbarVisuals -> {
            val onDismiss = remember(data) { { data.dismiss() } }
            NotifyRemovedSnackbarContent(
                visuals = visuals,
                onDismiss = onDismiss
            )
        }
    }
}

/** Shows the app's snackbars ([NotifyAddedSnackbarVisuals], [NotifyRemovedSnackbarVisuals]) of [hostState]. */
@Composable
fun RateSnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) = SnackbarHost(hostState, modifier, rateSnackbarContent)
