/*
 * Defines the navigation destination for AddQuickScreen. The invoke functions turn typed values
 * into a route that fills the query template. The navigation library parses that route into a
 * Bundle using the types in arguments. argsFrom then reads the Bundle, or a SavedStateHandle, back
 * into AddQuickScreenDestinationNavArgs. Content passes those values to AddQuickScreen, together
 * with the navigators and a result recipient. The argument names must match the placeholders in
 * route, in invoke and in argsFrom.
 */
package com.ramcosta.composedestinations.generated.quick.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.generated.toBundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsLongNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import dev.melderix.rate.feature.quick.presentation.add.AddQuickScreen

public data object AddQuickScreenDestination : BaseRoute(), TypedDestinationSpec<AddQuickScreenDestinationNavArgs> {
  /**
   * Each of the four parameters sits after "?", so each is an optional query parameter, and
   * baseRoute on its own also matches.
   */
  override val route: String = "quick/add_quick_screen?quickPairId={quickPairId}&newCode={newCode}&reuseNotEdit={reuseNotEdit}&groupId={groupId}"

  override val baseRoute: String = "quick/add_quick_screen"

  /**
   * The getter builds a new list on every access.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(navArgument("quickPairId", fun NavArgumentBuilder.() {
      type = DestinationsLongNavType
      nullable = true
    }),
    navArgument("newCode", fun NavArgumentBuilder.() {
      type = DestinationsStringNavType
      nullable = true
    }),
    navArgument("reuseNotEdit", fun NavArgumentBuilder.() {
      // reuseNotEdit is not nullable; a route without it gets the default, as in invoke.
      type = DestinationsBooleanNavType
      defaultValue = true
    }),
    navArgument("groupId", fun NavArgumentBuilder.() {
      type = DestinationsLongNavType
      nullable = true
    }))

  override val deepLinks: List<NavDeepLink> = emptyList()

  override fun argsFrom(bundle: Bundle?): AddQuickScreenDestinationNavArgs {
    // "as? Long" gives null both when the key is absent and when the stored value is of another
    // type.
    val quickPairId = bundle?.get("quickPairId") as? Long
    val newCode = if (bundle != null) NavType.StringType[bundle, "newCode"] else null
    // A null bundle also reaches the throw, because the safe call yields null.
    val reuseNotEdit = bundle?.get("reuseNotEdit") as? Boolean
      ?: throw RuntimeException("'reuseNotEdit' argument is not mandatory and not nullable but was not present!")
    val groupId = bundle?.get("groupId") as? Long
    // The constructor order (quickPairId, groupId, newCode, reuseNotEdit) differs from the route
    // order, so positional calls must follow the constructor.
    return AddQuickScreenDestinationNavArgs(quickPairId, groupId, newCode, reuseNotEdit)
  }

  /**
   * Rebuilds a Direction from parsed args, so argsFrom followed by invoke round-trips the same
   * values.
   */
  override fun invoke(navArgs: AddQuickScreenDestinationNavArgs): Direction =
    invoke(navArgs.quickPairId, navArgs.groupId, navArgs.newCode, navArgs.reuseNotEdit)

  public operator fun invoke(
    quickPairId: Long? = null,
    groupId: Long? = null,
    newCode: String? = null,
    reuseNotEdit: Boolean = true,
  ): Direction {
    // Null, empty and placeholder-equal values are wrapped in %02/%03 markers
    val quickPairIdStringValue = quickPairId?.toString() ?: "%02null%03"
    // The literal "{newCode}" gets a prefix so it can't be read as an unfilled placeholder.
    // Example: "USD" goes through encodeForRoute alone, while "" becomes "%02%03".
    val newCodeStringValue = when {
      newCode == null -> "%02null%03"
      newCode == "{newCode}" -> "%02def%03" + encodeForRoute(newCode)
      newCode.isEmpty() -> "%02%03"
      else -> encodeForRoute(newCode)
    }
    // A Boolean can't be null, so no marker is needed.
    val reuseNotEditStringValue = reuseNotEdit.toString()
    val groupIdStringValue = groupId?.toString() ?: "%02null%03"
    // Example: invoke(quickPairId = 5) gives
    // "quick/add_quick_screen?quickPairId=5&newCode=%02null%03&reuseNotEdit=true&groupId=%02null%03".
    return Direction("quick/add_quick_screen?quickPairId=$quickPairIdStringValue&newCode=$newCodeStringValue&reuseNotEdit=$reuseNotEditStringValue&groupId=$groupIdStringValue")
  }

  @SuppressLint("ComposableNaming")
  @Composable
  override fun DestinationScope<AddQuickScreenDestinationNavArgs>.Content() {
    // The back navigator returns an Int result. The recipient receives SearchNavResult values sent
    // back from SearchCurrencyScreenDestination.
    AddQuickScreen(
    quickPairId = navArgs.quickPairId,
    newCode = navArgs.newCode,
    reuseNotEdit = navArgs.reuseNotEdit,
    groupId = navArgs.groupId,
    destinationsNavigator = destinationsNavigator,
    backNavigator = resultBackNavigator(DestinationsIntNavType),
    selectCurrencyResultRecipient = resultRecipient<com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination, dev.melderix.rate.feature.search.presentation.SearchNavResult>(resultNavType = com.ramcosta.composedestinations.generated.search.navtype.SearchNavResultNavTypeKt.searchNavResultNavType),
  )
  }

  /**
   * This goes through the Bundle path, so a missing reuseNotEdit throws here too.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFrom(savedStateHandle.toBundle())

  override fun toString(): String = "AddQuickScreenDestination"
}
