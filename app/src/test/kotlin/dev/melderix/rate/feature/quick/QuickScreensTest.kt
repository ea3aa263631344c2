/*
 * Drives the quick screen and the add and edit screen through MainActivity. Pairs are saved
 * straight into the default quick group, and rates come from the rates host that the class rule
 * starts. One test checks the pinned and unpinned sections, unpin, delete and opening a new
 * conversion. The other adds a pair through the currency search, edits it in place and reuses it
 * as a new pair, checking the stored rows each time.
 */
package dev.melderix.rate.feature.quick

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import dev.melderix.rate.MainActivity
import dev.melderix.rate.RateApp
import dev.melderix.rate.RatesHostRule
import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The quick screen and the add/edit screen through MainActivity, with rates from the rates host's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class QuickScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * These are getters, so they read the activity the rule has launched at the time of each call.
     */
    private val app get() = rule.activity.application as RateApp
    private val repo get() = app.quickComponent.quickRepoProvider.get() as QuickRepoImpl

    /**
     * Sorted by id, so rows come in the order they were saved.
     */
    private fun pairs(): List<QuickPair> = runBlocking {
        val group = app.coreComponent.getGroupByIdOrCreateDefaultUseCaseProvider.get()(null, GroupFeatureType.Quick)
        repo.observePairs(group.id).first().sortedBy { it.id }
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000, condition)

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Loads rates first, then moves each given pair into the default group, since pair() leaves
     * the group at 0.
     */
    private fun start(vararg pairs: QuickPair) = runBlocking {
        app.coreComponent.currencyRepoProvider.get().refresh()
        val group = app.coreComponent.getGroupByIdOrCreateDefaultUseCaseProvider.get()(null, GroupFeatureType.Quick)
        pairs.forEach { repo.save(it.copy(groupId = group.id)) }
    }

    /**
     * The target amount is stored as 1; the screen recomputes it from current rates.
     */
    private fun pair(from: String, amount: String, to: String, pinned: OffsetDateTime?) =
        QuickPair(0, from, BigDecimal(amount), listOf(Amount(to, BigDecimal.ONE)), OffsetDateTime.now(), pinned, 0)

    @Test
    fun pagesShowPairsAtCurrentRatesAndActOnThem() {
        start(pair("USD", "100", "EUR", OffsetDateTime.now()), pair("EUR", "10", "JPY", null))
        // USD 1 = EUR 0.92 = JPY 155 in the stand-in's rates; the saved amounts were 1.
        waitFor { shown("92 EUR") && shown("1684.7826 JPY") }
        rule.onNodeWithText("Pinned").assertExists()
        rule.onNodeWithText("Conversions").assertExists()

        rule.onNode(hasText("Unpin") and hasAnyAncestor(hasText("100 USD"))).performClick()
        // With no pinned pair left, the Pinned header disappears.
        waitFor { pairs().none { it.pinnedDate != null } && !shown("Pinned") }

        rule.onNode(hasText("Delete") and hasAnyAncestor(hasText("10 EUR"))).performClick()
        waitFor { pairs().map { it.from } == listOf("USD") && shown("EUR removed") }

        // Tapping AUD opens a new conversion with an amount field for it.
        rule.onNode(hasText("AUD")).performClick()
        waitFor { shown("New conversion") }
        rule.onNodeWithTag("amount_AUD").assertExists()
    }

    private fun pick(name: String) {
        rule.onNodeWithText("+ Currency").performClick()
        waitFor { shown("Select currency") }
        rule.onNode(hasSetTextAction()).performTextReplacement(name)
        // More than one match means the field plus a result, and the result is then clicked.
        waitFor { rule.onAllNodes(hasText(name)).fetchSemanticsNodes().size > 1 }
        rule.onNode(hasText(name) and !hasSetTextAction()).performClick()
    }

    @Test
    fun addStoresConvertedAmountsEditKeepsTheIdReuseMakesANewOne() {
        start()
        waitFor { shown("Add a conversion") }
        rule.onNodeWithText("Settings").performClick()
        waitFor { shown("About") }
        rule.onNodeWithContentDescription("Back").performClick()
        waitFor { shown("Add a conversion") }
        rule.onNodeWithText("Add a conversion").performClick()
        pick("Euro")
        waitFor { shown("EUR") }
        rule.onNodeWithTag("amount_EUR").performTextReplacement("50")
        pick("US Dollar")
        // 50 EUR / 0.92 = 54.3478260…, kept to six places.
        waitFor { shown("54.347826") }
        rule.onNodeWithText("Save").performClick()
        waitFor { pairs().size == 1 && shown("Main added") }
        val saved = pairs().single()
        assertEquals(listOf("EUR", "50", "USD", "54.347826"), listOf(saved.from, saved.amount.toPlainString(), saved.to[0].code, saved.to[0].amount.toPlainString()))

        rule.onNodeWithText("Edit").performClick()
        waitFor { shown("Edit conversion") && shown("54.347826") }
        rule.onNodeWithTag("amount_EUR").performTextReplacement("20")
        rule.onNodeWithText("Save").performClick()
        waitFor { pairs().single().amount.compareTo(BigDecimal(20)) == 0 }
        // Editing overwrites the same row rather than adding one.
        assertEquals(saved.id, pairs().single().id)

        waitFor { shown("Reuse") }
        rule.onNodeWithText("Reuse").performClick()
        // Reuse starts a new conversion from the edited pair: 20 / 0.92 = 21.739130, shown without
        // the trailing zero.
        waitFor { shown("New conversion") && shown("21.73913") }
        rule.onNodeWithText("Save").performClick()
        waitFor { pairs().size == 2 }
        // Saving from Reuse inserts a second row with its own id.
        assertNotEquals(pairs()[0].id, pairs()[1].id)
    }

    companion object {
        @JvmField
        @ClassRule
        val ratesHost = RatesHostRule()
    }
}
