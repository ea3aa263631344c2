/*
 * Launches MainActivity and checks that the quick screen's title and add label are shown. Both are
 * looked up through string resources, so the test follows whatever their texts are.
 */
package dev.melderix.rate

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnQuickScreen() {
        rule.onNodeWithText(rule.activity.getString(R.string.quick_title)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.quick_add)).assertExists()
    }
}
