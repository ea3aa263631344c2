/*
 * Supplies a parameterless callback whose action is picked by classId: ids 0 and 8 read the page
 * count from the state, cast to QuickScreenState or PortfolioScreenState, and every other id
 * writes a fixed Boolean into the same MutableState.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.runtime.MutableState
import dev.melderix.rate.feature.portfolio.presentation.main.PortfolioScreenState

class QuickScreenLambda1(
    private val state: MutableState<Any?>,
    private val classId: Int,
) : () -> Any? {
    /**
     * classId is fixed per instance; any id above 12 or below 0 falls to else and writes false
     * instead of failing.
     */
    override fun invoke(): Any? = when (classId) {
        // Throws ClassCastException unless state holds a QuickScreenState.
        0 -> (state.value as QuickScreenState).pages.size
        1 -> {
            state.value = false
        }

        2 -> {
            state.value = true
        }

        3 -> {
            state.value = false
        }

        4 -> {
            state.value = true
        }

        5 -> {
            state.value = false
        }

        6 -> {
            state.value = false
        }

        7 -> {
            state.value = false
        }

        // Throws ClassCastException unless state holds a PortfolioScreenState.
        8 -> (state.value as PortfolioScreenState).pages.size
        9 -> {
            state.value = false
        }

        10 -> {
            state.value = true
        }

        11 -> {
            state.value = false
        }

        12 -> {
            state.value = true
        }

        else -> {
            state.value = false
        }
    }
}
