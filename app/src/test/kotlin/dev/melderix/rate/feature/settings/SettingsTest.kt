/*
 * Launches MainActivity under Robolectric and drives the Settings screen through an empty compose
 * rule, which attaches to whatever activity the scenario starts. One test picks EUR as the
 * portfolio currency, closes the activity and launches a fresh one, which must still show EUR. The
 * other opens About and expects the version line.
 */
package dev.melderix.rate.feature.settings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dev.melderix.rate.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun portfolioCurrencySurvivesAnActivityRestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Settings").performClick()
            rule.onNodeWithText("Portfolio currency").performClick()
            rule.onNodeWithText("EUR").performClick()
            rule.waitUntil(10_000) { shown("EUR") && !shown("USD") } // the menu is closed
        }
        // The second launch is a new activity, so EUR can only come from what the first one
        // stored.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Settings").performClick()
            rule.waitUntil(10_000) { shown("EUR") }
        }
    }

    @Test
    fun aboutShowsTheVersion() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Settings").performClick()
            rule.onNodeWithText("About").performClick()
            rule.onNodeWithText("Version 1.0 (1)").assertExists()
        }
    }
}
