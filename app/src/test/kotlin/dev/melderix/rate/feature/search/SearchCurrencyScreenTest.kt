/*
 * Drives the search screen under Robolectric while the class rule ratesHost is in place. It first
 * refreshes the app's currency repository, then composes the screen with EUR prohibited and a fake
 * back navigator that records what it is handed. Typing into the only text field must filter the
 * list by code or name. Clicking a row must return a SearchNavResult that carries the clicked code
 * together with the key and position the screen was given.
 */
package dev.melderix.rate.feature.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.ramcosta.composedestinations.result.ResultBackNavigator
import dev.melderix.rate.RateApp
import dev.melderix.rate.RatesHostRule
import dev.melderix.rate.feature.search.presentation.SearchCurrencyScreen
import dev.melderix.rate.feature.search.presentation.SearchNavResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search screen with the app's rates: filtering, prohibited codes and the returned pick. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class SearchCurrencyScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * True when at least one node in the merged tree has the text; unlike onNodeWithText it never
     * fails on zero or several matches, so it can serve as a waitUntil condition.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun queryNarrowsByCodeOrNameProhibitedStayHiddenPickIsReturned() {
        // The refresh runs to completion on the test thread before anything is composed.
        runBlocking { ApplicationProvider.getApplicationContext<RateApp>().coreComponent.currencyRepoProvider.get().refresh() }
        var picked: SearchNavResult? = null
        // Only navigateBack(result) records anything; the other two are no-ops, so picked stays
        // null until a row is clicked.
        val navigator = object : ResultBackNavigator<SearchNavResult?> {
            override fun navigateBack(result: SearchNavResult?) { picked = result }
            override fun setResult(result: SearchNavResult?) = Unit
            override fun navigateBack() = Unit
        }
        // EDIT and 2 are the key and position that the final assertion expects to see again in the
        // result.
        rule.setContent { SearchCurrencyScreen("EDIT", arrayOf("EUR"), 2, navigator) }
        rule.waitUntil(10_000) { shown("USD") && shown("ETH") }
        assertFalse(shown("EUR") || shown("Euro"))

        // "eu" is in Ethereum's name and starts EUR's code, which is prohibited
        rule.onNode(hasSetTextAction()).performTextReplacement("eu")
        // Waiting for USD to vanish proves the filter has been applied before the checks that
        // follow.
        rule.waitUntil(10_000) { !shown("USD") }
        assertFalse(shown("EUR"))
        rule.onNodeWithText("ETH").assertExists()

        // The mixed-case query cAd must still find CAD, so matching ignores case; ETH's code and
        // name lack "cad", so it drops out.
        rule.onNode(hasSetTextAction()).performTextReplacement("cAd")
        rule.waitUntil(10_000) { !shown("ETH") }
        rule.onNodeWithText("CAD").performClick()
        assertEquals(SearchNavResult("CAD", "EDIT", 2), picked)
    }

    companion object {
        @JvmField
        @ClassRule
        val ratesHost = RatesHostRule()
    }
}
