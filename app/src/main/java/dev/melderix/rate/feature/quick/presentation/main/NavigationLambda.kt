/*
 * Navigation actions on a RateNavigator, one for each classId, each run as a callback with no
 * arguments. QuickScreenBody uses id 0 for the add button.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.generated.portfolio.destinations.AddAssetScreenDestination
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination

// Several navigation callbacks in one class; classId picks which one runs.
internal class NavigationLambda(
  private val navigator: RateNavigator,
  private val classId: Int,
) : () -> Unit {
  /**
   * classId is fixed at construction, so an instance always takes the same branch.
   */
  override fun invoke() {
    // Any classId outside 0 to 6 reaches else, which opens the about screen by route string
    // instead of a generated destination.
    when (classId) {
      // Opens the add screen with its default arguments.
      0 ->
        navigator.navigate(
          AddQuickScreenDestination(),
        )
      // Ids 1, 3, 5 and 6 pop the back stack; the cast throws ClassCastException unless
      // navigator.delegate is a NavHostController.
      1 -> (navigator.delegate as NavHostController).popBackStack()
      // Opens currency search with its default arguments.
      2 ->
        navigator.navigate(SearchCurrencyScreenDestination())
      3 -> (navigator.delegate as NavHostController).popBackStack()
      // Opens the add-asset screen with null as its one argument.
      4 ->
        navigator.navigate(AddAssetScreenDestination(null))
      5 -> (navigator.delegate as NavHostController).popBackStack()
      6 -> (navigator.delegate as NavHostController).popBackStack()
      else -> (navigator.delegate as NavHostController).navigate("settings/about_screen", null)
    }
  }
}
