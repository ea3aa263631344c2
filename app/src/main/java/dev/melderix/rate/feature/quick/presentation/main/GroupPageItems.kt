/*
 * Row and key callbacks for a group page's lazy list. GroupPageListLambda builds them per section
 * with that section's list. The list then calls PairItemContent or CurrencyItemContent to draw row
 * index, QuickItemKeyAt to key it through QuickItemKey, and the singletons for the headers. Each
 * callback indexes the list it was built with, so the row count passed alongside must come from
 * that same list.
 */
package dev.melderix.rate.feature.quick.presentation.main

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.generated.quick.destinations.AddQuickScreenDestinationNavArgs
import dev.melderix.rate.R
import dev.melderix.rate.core.domain.model.Currency
import dev.melderix.rate.core.presentation.ui.GroupCreateDialogLambda7
import dev.melderix.rate.core.presentation.ui.composed
import dev.melderix.rate.feature.quick.domain.model.QuickPair

/**
 * Row `index` of a pair section (`(LazyItemScope, index, composer, changed)`): the pair card. Pinned rows
 * offer unpin, the others pin; both open the add screen through [onOpen]
 * with its navigation arguments (edit, or reuse on a tap) and delete through [onDelete].
 */
class PairItemContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Each instance holds only one real pin callback from its caller; the constructor sets the
     * other one to a no-op.
     */
    val items: List<Any?>
    val onPin: (Any?) -> Any?
    val onUnpin: (Any?) -> Any?
    val onOpen: (Any?) -> Any?
    val onDelete: (Any?) -> Any?

    // Pinned rows; the context is not needed by the card.
    constructor(items: List<Any?>, onUnpin: (Any?) -> Any?, onOpen: (Any?) -> Any?, context: Context, onDelete: (Any?) -> Any?, kind: Int) {
        this.items = items
        this.onPin = {}
        this.onUnpin = onUnpin
        this.onOpen = onOpen
        this.onDelete = onDelete
    }

    constructor(items: List<Any?>, onPin: (Any?) -> Any?, onOpen: (Any?) -> Any?, onDelete: (Any?) -> Any?) {
        this.items = items
        this.onPin = onPin
        this.onUnpin = {}
        this.onOpen = onOpen
        this.onDelete = onDelete
    }

    /**
     * Scope and changed are ignored. Edit passes false as the last navigation argument and reuse
     * passes true, so pair 7 in group 2 reuses as (7, 2, null, true). Reuse ignores whatever the
     * card passes it, so both reuse slots open the same arguments.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Throws unless index is an Int inside items and the item there is a QuickPair.
        val pair = items[index as Int] as QuickPair
        val reuse = { _: Any? -> onOpen(AddQuickScreenDestinationNavArgs(pair.id, pair.groupId, null, true)) }
        GroupCreateDialogLambda7(
            pair,
            { onPin(it) },
            { onUnpin(it) },
            { onOpen(AddQuickScreenDestinationNavArgs(pair.id, pair.groupId, null, false)) },
            { reuse(it) },
            { onDelete(it) },
            { reuse(pair) },
            0,
        ).invoke(composer as Composer, 0)
        return Unit
    }
}

/**
 * Row `index` of a currency section: code and name; a tap gives the currency to [onClick]. [kind] 0 and 1
 * are the quick page's frequent and all sections, 3 and 4 the search list's.
 */
class CurrencyItemContent(
    val items: List<Any?>,
    val onClick: (Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * A tap passes the whole Currency, not its code; kind is never read here.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val currency = items[index as Int] as Currency
        composed(composer as Composer) {
            // The padding is 16 dp at the sides and 12 dp above and below. The fixed 72 dp code
            // column lines the names up across rows.
            Row(Modifier.fillMaxWidth().clickable { onClick(currency) }.padding(16.dp, 12.dp)) {
                Text(currency.code, Modifier.width(72.dp), fontWeight = FontWeight.Bold)
                Text(currency.name)
            }
        }
        return Unit
    }
}

/** The key of a row's item: 24, 25 a pair's id, else a currency's code. */
class QuickItemKey(val kind: Int) : (Any?) -> Any {
    /**
     * Only kinds 24 and 25 mean pairs. Any other kind, such as 26, is keyed by currency code, and
     * an item of the other type throws ClassCastException.
     */
    override fun invoke(item: Any?): Any = if (kind == 24 || kind == 25) (item as QuickPair).id else (item as Currency).code
}

/** The key of row `index`: [keyOf] its item in [items]. */
class QuickItemKeyAt(val kind: Int, val keyOf: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    /**
     * kind is never read; the key depends only on the item at index.
     */
    override fun invoke(index: Int): Any = keyOf(items[index])
}

/** The quick page's section headers. */
object `ComposableSingletons$QuickScreenKt` {
    /**
     * Each header lambda is built once in this object, so every pass hands item() the same
     * instance.
     */
    val `_lambda$_634584014`: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.quick_pinned) }
    val `_lambda$_1654886231`: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.quick_pairs) }
    val `lambda$160601258`: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.quick_frequent) }
    val `lambda$425751255`: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.quick_all) }
}

/** A list section's header (the quick page's and the search list's). */
@Composable
internal fun SectionHeader(title: Int) {
    // The padding is 12 dp above but only 4 dp below, so a header sits closer to its own rows than
    // to the section before it.
    Text(stringResource(title), Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.labelLarge)
}
