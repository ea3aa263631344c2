/*
 * Checks that each generated destination's route survives Navigation's own parsing. A bare
 * NavHostController gets a graph with an empty start node and one composable per destination, each
 * built from that destination's route pattern and argument list. roundTrip navigates to a
 * direction's concrete route and decodes the new back-stack entry through the destination's
 * argsFrom. Each test then compares what went in with what came out, including null, empty and
 * defaulted values.
 */
package dev.melderix.rate.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.ramcosta.composedestinations.generated.portfolio.destinations.AddAssetScreenDestination
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestination
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.search.destinations.SearchCurrencyScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The destinations' routes, parsed by Navigation with their own arguments, give back what invoke encoded. */
@RunWith(RobolectricTestRunner::class)
class NavArgsTest {
    /**
     * The ComposeNavigator must be registered before the graph is built, because composable()
     * looks it up in the navigator provider; no NavHost or UI takes part, only route matching.
     */
    private val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph("start") {
            composable("start") {}
            listOf(AddQuickScreenDestination, SearchCurrencyScreenDestination, AddAssetScreenDestination)
                .forEach { composable(it.route, it.arguments) {} }
        }
    }

    private fun <T> roundTrip(destination: TypedDestinationSpec<T>, direction: Direction): T {
        // Navigation matches the concrete route against the graph's patterns, and a route that
        // matches none makes navigate throw IllegalArgumentException.
        nav.navigate(direction.route)
        // The !! holds because navigate has just pushed an entry; argsFrom reads the Bundle that
        // Navigation filled, defaults included.
        return destination.argsFrom(nav.currentBackStackEntry!!.arguments)
    }

    @Test
    fun addQuickArgs() {
        val full = AddQuickScreenDestinationNavArgs(quickPairId = 7, groupId = 3, newCode = "EUR", reuseNotEdit = false)
        assertEquals(full, roundTrip(AddQuickScreenDestination, AddQuickScreenDestination(full)))
        // An empty newCode must come back as "" rather than null, while the omitted ids and
        // reuseNotEdit come back as null and true.
        val empty = AddQuickScreenDestinationNavArgs(quickPairId = null, groupId = null, newCode = "", reuseNotEdit = true)
        assertEquals(empty, roundTrip(AddQuickScreenDestination, AddQuickScreenDestination(newCode = "")))
        val nulls = AddQuickScreenDestinationNavArgs(quickPairId = null, groupId = null, newCode = null, reuseNotEdit = true)
        assertEquals(nulls, roundTrip(AddQuickScreenDestination, AddQuickScreenDestination()))
        // a route without reuseNotEdit gets its default
        assertEquals(nulls, roundTrip(AddQuickScreenDestination, Direction(AddQuickScreenDestination.baseRoute)))
    }

    @Test
    fun searchArgs() {
        // The array argument must come back with the same elements in the same order.
        val picked = roundTrip(SearchCurrencyScreenDestination, SearchCurrencyScreenDestination("POS", 2, arrayOf("USD", "EUR")))
        assertEquals("POS", picked.navKey)
        assertEquals(2, picked.navPos)
        assertArrayEquals(arrayOf("USD", "EUR"), picked.prohibitedCodes)
        // Every argument here is nullable, so a direction built from three nulls must decode to
        // three nulls, the array included.
        val none = roundTrip(SearchCurrencyScreenDestination, SearchCurrencyScreenDestination(null, null, null))
        assertNull(none.navKey)
        assertNull(none.navPos)
        assertNull(none.prohibitedCodes)
    }

    @Test
    fun addAssetGroupId() {
        // groupId decodes as a Long, hence 5L, and a null groupId must stay null rather than
        // turning into 0.
        assertEquals(5L, roundTrip(AddAssetScreenDestination, AddAssetScreenDestination(5)).groupId)
        assertNull(roundTrip(AddAssetScreenDestination, AddAssetScreenDestination(null)).groupId)
    }
}
