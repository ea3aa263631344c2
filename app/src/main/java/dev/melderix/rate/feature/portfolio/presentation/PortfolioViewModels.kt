/*
 * Supplies a screen's view model through the Compose viewModel store, building it with a method of
 * the portfolio factory that the caller selects.
 */
package dev.melderix.rate.feature.portfolio.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import dev.melderix.rate.RateApp
import dev.melderix.rate.feature.portfolio.di.PortfolioComponentImpl

/** The screen's view model, made once per back-stack entry by the portfolio component's factory. */
@Composable
internal inline fun <reified VM : ViewModel> portfolioViewModel(crossinline create: PortfolioViewModelFactory.() -> VM): VM {
    // The cast throws if the application object is not a RateApp.
    val app = LocalContext.current.applicationContext as RateApp
    // The initializer runs only when the store has no view model under the default key for VM. The
    // component and factory are therefore built on first request, and later recompositions reuse
    // the stored instance.
    return viewModel { PortfolioComponentImpl(app.coreComponent).factory.create() }
}
