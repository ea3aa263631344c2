package dev.melderix.rate.core.presentation.ui

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupCreateDialogTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun confirmsOnlyAValidName() {
        var confirmed: String? = null
        var dismissed = false
        rule.setContent {
            GroupCreateDialog("New group", "Give it a name", "Group name", "Enter a name", ValidateGroupNameUseCase(),
                { dismissed = true }, { confirmed = it })
        }
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextInput("Work")
        rule.onNodeWithText("Confirm").assertIsEnabled().performClick()
        assertEquals("   Work", confirmed)
        assertEquals(true, dismissed)
    }
}
