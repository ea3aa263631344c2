/*
 * Packs several unrelated single-argument bodies into one Function1, and the constructor used
 * fixes `kind`, which picks the body. Kind 0 confirms a group name taken from a text state. Kind 2
 * fills a lazy list with currency sections. Kind 1 and any kind other than 0 and 2 build a new
 * screen state from an Orbit IntentContext. The three Any? slots hold the captured values and are
 * cast back in invoke, so each constructor's slot order must match its branch.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

import dev.melderix.rate.core.domain.model.AmountStr
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase
import dev.melderix.rate.feature.quick.presentation.add.AddQuickScreenState
import dev.melderix.rate.feature.quick.presentation.add.ItemsIndexedAdapter
import dev.melderix.rate.feature.quick.presentation.main.CurrencyItemContent
import dev.melderix.rate.feature.search.presentation.ComposableSingletons
import dev.melderix.rate.feature.search.presentation.SearchScreenState

import org.orbitmvi.orbit.syntax.IntentContext

class GroupCreateDialogLambda3 : Function1<Any?, Any> {
    // Selects which body invoke runs.
    val kind: Int
    /**
     * The meaning of these slots depends on kind. Each constructor shows what it stores in them.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    // The use case is accepted but not used.
    constructor(
        validateGroupNameUseCase: ValidateGroupNameUseCase,
        onConfirmClick: (String) -> Unit,
        onDismiss: () -> Unit,
        textInput: MutableState<String>,
    ) {
        kind = 0
        first = onConfirmClick
        second = onDismiss
        third = textInput
    }

    /**
     * Serves both state-copy branches. Kind 1 reads the slots as currencies, group and available
     * groups. Any kind other than 0, 1 or 2 reads them as the frequent, all and filtered lists.
     */
    constructor(list: List<*>, value: Any?, otherList: List<*>, kind: Int) {
        this.kind = kind
        first = list
        second = value
        third = otherList
    }

    /**
     * The click handler goes into first and the two lists into second and third, which matches the
     * casts in the list-building branch.
     */
    constructor(frequent: List<*>, all: List<*>, onClick: Function1<*, *>) {
        kind = 2
        second = frequent
        third = all
        first = onClick
    }

    @Suppress("UNCHECKED_CAST")
    @Override
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val textInput = third as MutableState<String>
                val textInputStr = textInput.value
                // Only a non-empty name is passed on, and then confirm runs before dismiss. With
                // empty input nothing is confirmed, the dialog is not dismissed, and Unit is still
                // returned.
                if (textInputStr.length > 0) {
                    (first as (String) -> Unit).invoke(textInput.value)
                    (second as () -> Unit).invoke()
                }
                return Unit
            }
            1 -> {
                // p1 must be an IntentContext whose state is an AddQuickScreenState. The copy
                // replaces only the three listed fields and is returned as the new state.
                val state = (p1 as IntentContext<*>).state as AddQuickScreenState
                return state.copy(
                    currencies = first as List<AmountStr>,
                    group = second as Group?,
                    availableGroups = third as List<Group>,
                )
            }
            2 -> {
                val scope = p1 as LazyListIntervalContent
                val frequent = second as List<*>
                val onClick = first as Function1<Any?, Unit>
                // The frequent header and rows appear only when that list has entries. The all
                // header is always added, so an empty frequent list and 5 all items give one
                // header plus 5 rows.
                if (!frequent.isEmpty()) {
                    scope.item(content = ComposableSingletons.frequentHeader)
                    scope.items(
                        frequent.size,
                        null,
                        ItemsIndexedAdapter(6, frequent),
                        ComposableLambdaImpl(-632812321, CurrencyItemContent(frequent, onClick, 3), true),
                    )
                }
                scope.item(content = ComposableSingletons.allHeader)
                val all = third as List<*>
                scope.items(
                    all.size,
                    null,
                    ItemsIndexedAdapter(7, all),
                    ComposableLambdaImpl(-632812321, CurrencyItemContent(all, onClick, 4), true),
                )
                return Unit
            }
            else -> {
                // Same pattern as kind 1, but for SearchScreenState with the frequent, all and
                // filtered lists.
                val state = (p1 as IntentContext<*>).state as SearchScreenState
                return state.copy(
                    frequent = first as List<Nothing>,
                    all = second as List<Nothing>,
                    filtered = third as List<Nothing>,
                )
            }
        }
    }
}
