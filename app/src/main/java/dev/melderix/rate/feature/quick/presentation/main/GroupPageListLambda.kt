/*
 * Fills a group page's lazy list in one pass: up to four sections, each a header item followed by
 * one row per entry. Pair sections use PairItemContent and currency sections use
 * CurrencyItemContent; keys come from QuickItemKey through QuickItemKeyAt. GroupPage builds a new
 * instance on each composition with the page's current lists.
 */
package dev.melderix.rate.feature.quick.presentation.main

import android.content.Context
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import dev.melderix.rate.feature.quick.presentation.add.ItemsIndexedAdapter

/**
 * From GroupPage's call, onClick1 is unpin, onClick2 open, onClick3 delete, onClick4 pin and
 * onClick5 the currency tap. In the quick screen, onClick1 and onClick4 are both the view model's
 * pin toggle.
 */
class GroupPageListLambda(
    private val firstItems: List<Any?>,
    private val secondItems: List<Any?>,
    private val thirdItems: List<Any?>,
    private val fourthItems: List<Any?>,
    private val onClick1: (Any?) -> Any?,
    private val onClick2: (Any?) -> Any?,
    private val context: Context,
    private val onClick3: (Any?) -> Any?,
    private val onClick4: (Any?) -> Any?,
    private val onClick5: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // The receiver must be a LazyListIntervalContent or the cast throws.
        receiver as LazyListIntervalContent
        // Sections are added in a fixed order: first, second, third, then fourth. Reordering these
        // blocks changes every later item's position in the list.
        if (firstItems.isNotEmpty()) {
            // A header is added only when the section has rows, so an empty list leaves no stray
            // header.
            receiver.item(
                null,
                null,
                `ComposableSingletons$QuickScreenKt`.`_lambda$_634584014`,
            )
            // Kind 24 makes the key the pair's id. Compose requires keys within one lazy list to
            // be unique, so ids must not repeat across the first two sections.
            val itemKey = QuickItemKey(
                24,
            )
            val size = firstItems.size
            val key = QuickItemKeyAt(
                5,
                itemKey,
                firstItems,
            )
            // Every row, pair or currency, gets a null content type, whatever section number is
            // passed here.
            val contentType = ItemsIndexedAdapter(3, firstItems)
            // The row count is taken from the same list the row lambda reads, so both must refer
            // to one list.
            receiver.items(
                size,
                key,
                contentType,
                ComposableLambdaImpl(
                    -632812321,
                    PairItemContent(firstItems, onClick1, onClick2, context, onClick3, 1),
                    true,
                ),
            )
        }
        // Other pairs: these rows pin through onClick4 instead of unpinning.
        if (secondItems.isNotEmpty()) {
            receiver.item(
                null,
                null,
                `ComposableSingletons$QuickScreenKt`.`_lambda$_1654886231`,
            )
            val itemKey = QuickItemKey(
                25,
            )
            val size = secondItems.size
            val key = QuickItemKeyAt(
                6,
                itemKey,
                secondItems,
            )
            val contentType = ItemsIndexedAdapter(4, secondItems)
            // onClick2 and onClick3 are shared with the first section's rows. onClick4 is used
            // only here, and context only in the first section.
            receiver.items(
                size,
                key,
                contentType,
                ComposableLambdaImpl(
                    -632812321,
                    PairItemContent(secondItems, onClick4, onClick2, onClick3),
                    true,
                ),
            )
        }
        // Frequent currencies: tapping one calls onClick5 with that Currency.
        if (thirdItems.isNotEmpty()) {
            receiver.item(
                null,
                null,
                `ComposableSingletons$QuickScreenKt`.`lambda$160601258`,
            )
            val size = thirdItems.size
            // The section number 1 here and CurrencyItemContent's 0 are both stored but neither is
            // read.
            val contentType = ItemsIndexedAdapter(1, thirdItems)
            // No key is passed, so these rows are keyed by position and can lose their state when
            // earlier rows move.
            receiver.items(
                size,
                null,
                contentType,
                ComposableLambdaImpl(
                    -632812321,
                    CurrencyItemContent(thirdItems, onClick5, 0),
                    true,
                ),
            )
        }
        // Unlike the other sections, this header is always emitted, even when fourthItems is empty
        // and no rows follow.
        receiver.item(
            null,
            null,
            `ComposableSingletons$QuickScreenKt`.`lambda$425751255`,
        )
        // 26 is not a pair kind, so these rows are keyed by currency code: a currency with code
        // EUR gets the key EUR.
        val itemKey = QuickItemKey(
            26,
        )
        // With an empty fourthItems, size is 0 and only the header shows.
        val size = fourthItems.size
        val key = QuickItemKeyAt(
            4,
            itemKey,
            fourthItems,
        )
        val contentType = ItemsIndexedAdapter(2, fourthItems)
        // This uses the same CurrencyItemContent as the third section, differing only in the
        // trailing 1 instead of 0.
        receiver.items(
            size,
            key,
            contentType,
            ComposableLambdaImpl(
                -632812321,
                CurrencyItemContent(fourthItems, onClick5, 1),
                true,
            ),
        )
        return Unit
    }
}
