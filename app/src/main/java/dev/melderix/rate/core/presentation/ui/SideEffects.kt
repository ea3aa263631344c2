package dev.melderix.rate.core.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost

/** Runs [action] for each side effect of this view model, on the main thread (navigation needs it). */
@Composable
fun <SE : Any> ContainerHost<*, SE>.OnSideEffect(action: suspend (SE) -> Unit) =
    LaunchedEffect(this) { withContext(Dispatchers.Main) { container.sideEffectFlow.collect { action(it) } } }
