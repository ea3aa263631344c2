/*
 * Declares the argument-free quick screen as a navigation destination with no deep links and
 * renders it through QuickScreen. Content hands the screen the navigator and a recipient for Int
 * results sent back from AddQuickScreenDestination.
 */
package com.ramcosta.composedestinations.generated.quick.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import dev.melderix.rate.feature.quick.presentation.main.QuickScreen

/**
 * There are no arguments, so the object is its own Direction and route equals baseRoute.
 */
public data object QuickScreenDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
  override val route: String = "quick/quick_screen"

  override val baseRoute: String = "quick/quick_screen"

  override val arguments: List<NamedNavArgument>
    get() = emptyList()

  override val deepLinks: List<NavDeepLink> = emptyList()

  /**
   * Returns Unit whatever the bundle holds, null included, since no argument is ever read.
   */
  override fun argsFrom(bundle: Bundle?): Unit = Unit

  /**
   * Returns this object, since no argument can change the route.
   */
  override fun invoke(navArgs: Unit): Direction = this

  @SuppressLint("ComposableNaming")
  @Composable
  override fun DestinationScope<Unit>.Content() {
    // The Int type and DestinationsIntNavType here must match the
    // resultBackNavigator(DestinationsIntNavType) that AddQuickScreenDestination builds. Change
    // both sides together, or results posted back will not reach this recipient as expected.
    QuickScreen(
    destinationsNavigator = destinationsNavigator,
    addQuickResultRecipient = resultRecipient<com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination, Int>(resultNavType = DestinationsIntNavType),
  )
  }

  /**
   * The saved state is ignored for the same reason.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

  override fun toString(): String = "QuickScreenDestination"
}
