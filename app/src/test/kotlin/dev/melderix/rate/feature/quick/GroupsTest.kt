/*
 * Drives the quick screen's group tabs through MainActivity and checks each change against the
 * stored group names, read in their saved order from the group repository. A fresh app starts with
 * only the Main group. The test adds Trips, renames it to Travel, drags Main after it and deletes
 * Travel.
 */
package dev.melderix.rate.feature.quick

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import dev.melderix.rate.MainActivity
import dev.melderix.rate.RateApp
import dev.melderix.rate.core.domain.model.GroupFeatureType
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Groups on the quick screen: create through the dialog, rename and delete through the sheets, reorder by drag. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun names() = runBlocking {
        (rule.activity.application as RateApp).coreComponent.groupRepoProvider.get().getGroups(GroupFeatureType.Quick).map { it.name }
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000, condition)

    /**
     * Finds the clickable node inside the node that shows the group's name.
     */
    private fun editIcon(group: String) = rule.onNode(hasClickAction() and hasAnyAncestor(hasText(group)))

    @Test
    fun createRenameReorderDelete() {
        waitFor { names() == listOf("Main") }
        rule.onNodeWithText("+ Group").performClick()
        // Confirm stays disabled while the name is empty.
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("Trips")
        rule.onNodeWithText("Confirm").assertIsEnabled().performClick()
        waitFor { names() == listOf("Main", "Trips") && rule.onAllNodes(hasText("Trips")).fetchSemanticsNodes().isNotEmpty() }

        // The test selects the tab, then waits for its edit icon to be in the tree.
        rule.onNodeWithText("Trips").performClick()
        waitFor { editIcon("Trips").fetchSemanticsNode() != null }
        editIcon("Trips").performClick()
        rule.onNodeWithText("Rename").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Travel")
        rule.onNodeWithText("Save").performClick()
        waitFor { names() == listOf("Main", "Travel") }

        // A drag needs a long press first: the event time passes the long-press timeout by 200 ms.
        // Then ten moves of 40 px shift the tab 400 px to the right before release.
        rule.onNodeWithText("Main").performTouchInput {
            down(center)
            advanceEventTime(viewConfiguration.longPressTimeoutMillis + 200)
            repeat(10) { moveBy(Offset(40f, 0f)) }
            up()
        }
        waitFor { names() == listOf("Travel", "Main") }

        rule.onNodeWithText("Travel").performClick()
        // Travel is first after the drag; the sheet's Delete removes it, leaving Main.
        editIcon("Travel").performClick()
        rule.onNodeWithText("Delete").performClick()
        waitFor { names() == listOf("Main") }
    }
}
