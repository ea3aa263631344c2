/*
 * Drives the portfolio screens through MainActivity: it opens the portfolio from the start screen
 * and adds BTC and EUR assets through the currency search. It then edits and deletes BTC, checking
 * the USD values and the total after each step. The class rule starts the rates host and sets its
 * URL before any activity is created. refresh is called first so that rates are loaded before
 * values are shown.
 */
package dev.melderix.rate.feature.portfolio

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import dev.melderix.rate.MainActivity
import dev.melderix.rate.RateApp
import dev.melderix.rate.RatesHostRule
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Portfolio, add assets (through search) and edit asset, reached from the start screen, with the stand-in's rates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class PortfolioScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000, condition)

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Opens the search, types the code and waits for at least two nodes with it, the field and a
     * result. It then clicks the one that is not the field and waits until the form shows the
     * code.
     */
    private fun pick(code: String) {
        rule.onNodeWithText("Add currency").performClick()
        waitFor { shown("Select currency") }
        rule.onNode(hasSetTextAction()).performTextReplacement(code)
        waitFor { rule.onAllNodes(hasText(code)).fetchSemanticsNodes().size > 1 }
        rule.onNode(hasText(code) and !hasSetTextAction()).performClick()
        waitFor { shown("Add currency") && shown(code) }
    }

    @Test
    fun addedAssetsShowValuesAndTotalEditChangesItDeleteRemovesIt() {
        runBlocking { (rule.activity.application as RateApp).coreComponent.currencyRepoProvider.get().refresh() }
        waitFor { shown("Portfolio") }
        rule.onNodeWithText("Portfolio").performClick()
        waitFor { shown("Main") && shown("Add assets") }
        rule.onNodeWithText("Add assets").performClick()

        // USD 1 = EUR 0.92; BTC 60000 USD
        waitFor { shown("Add currency") }
        pick("BTC")
        // Amount fields appear in the order the currencies were picked, so index 0 is BTC and
        // index 1 is EUR.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("2")
        pick("EUR")
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("100")
        rule.onNodeWithText("Save").performClick()
        // 2 × 60000 = 120000.00 USD and 100 / 0.92 = 108.70 USD, so the total is 120108.70 USD.
        waitFor { shown("120108.70 USD") && shown("BTC, EUR added") }
        rule.onNodeWithText("120000.00 USD").assertExists()
        rule.onNodeWithText("108.70 USD").assertExists()

        rule.onNodeWithText("BTC").performClick()
        waitFor { shown("Edit asset") && shown("2") }
        rule.onNode(hasSetTextAction()).performTextReplacement("1")
        rule.onNodeWithText("Save").performClick()
        // One BTC gives 60000 + 108.70.
        waitFor { shown("60108.70 USD") }

        rule.onNodeWithText("BTC").performClick()
        waitFor { shown("Edit asset") }
        rule.onNodeWithText("Delete").performClick()
        waitFor { !shown("BTC") && !shown("60108.70 USD") && shown("108.70 USD") }
    }

    companion object {
        @JvmField
        @ClassRule
        val ratesHost = RatesHostRule()
    }
}
