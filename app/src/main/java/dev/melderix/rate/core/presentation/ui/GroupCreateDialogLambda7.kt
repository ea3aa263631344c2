/*
 * Wraps a composable call in a Function2 that takes a Composer and change flags, and uses kind to
 * pick which content composable it renders with the captured arguments. Kind 0 renders
 * GroupCreateDialogContent with the dialog texts, the name validator and its two callbacks. Kind 1
 * renders Content for a QuickPair with five single-argument callbacks and one action. Fields are
 * filled by the constructor and cast back in invoke, so each constructor's slot order must match
 * the argument order in its branch.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase
import dev.melderix.rate.feature.quick.domain.model.QuickPair

class GroupCreateDialogLambda7 : Function2<Composer?, Int, Unit> {
    // Selects which body invoke runs.
    val kind: Int
    val first: Any?
    val callback: Function1<*, *>
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val action: Function0<*>

    // `changed` is accepted but not kept.
    constructor(
        pair: QuickPair,
        firstAction: (Any?) -> Unit,
        secondAction: (Any?) -> Unit,
        thirdAction: (Any?) -> Unit,
        fourthAction: (Any?) -> Unit,
        fifthAction: (Any?) -> Unit,
        lastAction: () -> Unit,
        changed: Int,
    ) {
        // callback holds the first action and second through fifth hold the next four, so Content
        // receives them in the same order the constructor took them.
        kind = 1
        first = pair
        callback = firstAction
        second = secondAction
        third = thirdAction
        fourth = fourthAction
        fifth = fifthAction
        action = lastAction
    }

    // `changed` is accepted but not kept.
    constructor(
        title: String,
        desc: String,
        inputTitle: String,
        inputPlaceholder: String,
        validateGroupNameUseCase: ValidateGroupNameUseCase,
        onDismiss: () -> Unit,
        onConfirmClick: (String) -> Unit,
        changed: Int,
    ) {
        // Here fifth holds the validator, action the dismiss handler and callback the confirm
        // handler, and invoke passes them back in GroupCreateDialogContent's parameter order.
        kind = 0
        first = title
        second = desc
        third = inputTitle
        fourth = inputPlaceholder
        fifth = validateGroupNameUseCase
        action = onDismiss
        callback = onConfirmClick
    }

    @Suppress("UNCHECKED_CAST")
    @Override
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            // The incoming changed argument is not forwarded. The callee gets flags from
            // updateChangedFlags(1), so its flags do not depend on the caller's.
            0 -> GroupCreateDialogContent(
                first as String,
                second as String,
                third as String,
                fourth as String,
                fifth as ValidateGroupNameUseCase,
                action as () -> Unit,
                callback as (String) -> Unit,
                composer,
                updateChangedFlags(1),
            )
            else -> Content(
                first as QuickPair,
                callback as (Any?) -> Unit,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                fifth as (Any?) -> Unit,
                action as () -> Unit,
                composer,
                updateChangedFlags(1),
            )
        }
    }
}
