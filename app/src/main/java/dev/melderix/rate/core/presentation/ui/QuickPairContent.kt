/*
 * Draws one quick conversion pair as a card: a title line with the source amount and code, one
 * line per target amount, the calculation time, and four actions that each hand the whole pair to
 * their callback. Content is the entry point for code that holds a composer, and it runs the
 * private QuickPairCard through composed. Every amount is rounded for display by shown, and the
 * pin action switches to unpin once the pair has a pinned date.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.melderix.rate.R
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import java.math.BigDecimal
import java.math.MathContext
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The quick pair card, drawn with an explicit composer: the amount, its conversions and
 * their date; the actions get the pair, and a tap on the card runs [onClick].
 */
fun Content(
    pair: QuickPair,
    onPin: (Any?) -> Unit,
    onUnpin: (Any?) -> Unit,
    onEdit: (Any?) -> Unit,
    onReuse: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
) = composed(composer!!) { QuickPairCard(pair, onPin, onUnpin, onEdit, onReuse, onDelete, onClick) }

/**
 * Each action wraps its callback in a lambda that passes the pair, so callers receive the
 * QuickPair as the Any? argument.
 */
@Composable
private fun QuickPairCard(
    pair: QuickPair,
    onPin: (Any?) -> Unit,
    onUnpin: (Any?) -> Unit,
    onEdit: (Any?) -> Unit,
    onReuse: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onClick: () -> Unit,
) {
    // The clickable comes after the padding, so the 16 by 4 outer margin takes no taps; only the
    // card itself does.
    Card(Modifier.fillMaxWidth().padding(16.dp, 4.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            // quick_pair takes an amount and a code. The same string builds the title, in
            // titleMedium, and every target line.
            Text(stringResource(R.string.quick_pair, pair.amount.shown(), pair.from), style = MaterialTheme.typography.titleMedium)
            // Targets appear in the order of pair.to, each amount rounded by shown.
            pair.to.forEach { Text(stringResource(R.string.quick_pair, it.amount.shown(), it.code)) }
            // Uses the localized short date and time style.
            Text(pair.calculatedDate.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)), style = MaterialTheme.typography.bodySmall)
            Row {
                // Exactly one of pin and unpin appears: a null pinnedDate means the pair is not
                // pinned.
                if (pair.pinnedDate == null) PairAction(R.string.quick_pin) { onPin(pair) } else PairAction(R.string.quick_unpin) { onUnpin(pair) }
                PairAction(R.string.quick_edit) { onEdit(pair) }
                PairAction(R.string.quick_reuse) { onReuse(pair) }
                PairAction(R.string.quick_delete) { onDelete(pair) }
            }
        }
    }
}

@Composable
private fun PairAction(label: Int, onClick: () -> Unit) {
    // label is a string resource id, resolved on every composition.
    TextButton(onClick) { Text(stringResource(label)) }
}

/** An amount as the quick screens show it: at most 8 significant digits. */
fun BigDecimal.shown(): String = round(MathContext(8)).stripTrailingZeros().toPlainString()
