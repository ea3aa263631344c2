/*
 * Packs three zero-argument bodies into one Function0, and the constructor used picks which one
 * runs. Kinds 0 and 1 pass a value to callback and then run the action held in first. Kind 2 finds
 * a currency's position in the state's list and reports it to callback. Every branch returns Unit.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.runtime.MutableState

import dev.melderix.rate.core.domain.model.AmountStr
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.feature.quick.presentation.add.AddQuickScreenState

class GroupCreateDialogLambda5 : Function0<Any> {
    // Selects which body invoke runs.
    val kind: Int
    val first: Any?
    val callback: Function1<*, *>
    val second: Any?

    constructor(state: AddQuickScreenState, onIndexFound: (Int) -> Unit, amount: AmountStr) {
        kind = 2
        first = state
        callback = onIndexFound
        second = amount
    }

    constructor(onGroupSelected: (Group) -> Unit, group: Group, onDismiss: () -> Unit) {
        kind = 1
        callback = onGroupSelected
        second = group
        first = onDismiss
    }

    constructor(onConfirmClick: (String) -> Unit, onDismiss: () -> Unit, textInput: MutableState<String>) {
        kind = 0
        callback = onConfirmClick
        first = onDismiss
        second = textInput
    }

    @Suppress("UNCHECKED_CAST")
    @Override
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Unlike the kind 0 body of GroupCreateDialogLambda3, this passes the text on and
                // dismisses even when it is empty.
                val value = (second as MutableState<String>).value
                (callback as (String) -> Unit).invoke(value)
                (first as () -> Unit).invoke()
                return Unit
            }
            1 -> {
                (callback as (Group) -> Unit).invoke(second as Group)
                (first as () -> Unit).invoke()
                return Unit
            }
            else -> {
                // The match is on code only, so the first entry wins. For example, codes [USD,
                // EUR, EUR] and an amount with code EUR give index 1.
                val amount = second as AmountStr
                // -1 when no currency has the same code
                val index = (first as AddQuickScreenState).currencies.indexOfFirst { it.code == amount.code }
                (callback as (Int) -> Unit).invoke(index)
                return Unit
            }
        }
    }
}
