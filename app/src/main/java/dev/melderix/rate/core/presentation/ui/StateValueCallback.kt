/*
 * Forwards the state's current value to the callback each time it is invoked, so the callback
 * always gets the latest value.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.runtime.State

/** Passes the current value of [state] to [callback] (kind 4: the rename sheet's save button). */
class StateValueCallback(
    val kind: Int,
    val callback: Function1<Any?, Unit>,
    val state: State<*>,
) : Function0<Unit> {
    override fun invoke() = callback(state.value)
}
