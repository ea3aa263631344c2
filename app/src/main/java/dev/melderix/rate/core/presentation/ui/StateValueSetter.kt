/*
 * Writes whatever value it receives into the wrapped state, casting it unchecked so that any
 * MutableState can be given.
 */
package dev.melderix.rate.core.presentation.ui

import androidx.compose.runtime.MutableState

/** Stores the typed value in [state] (kind 2: the rename sheet's field). */
class StateValueSetter(
    val state: MutableState<*>,
    val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
