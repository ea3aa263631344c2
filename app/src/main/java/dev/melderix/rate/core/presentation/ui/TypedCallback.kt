/*
 * Wraps a one-argument callback and casts the argument first, with the cast chosen by classId, so
 * that a wrong argument type fails here rather than deeper inside the callback. Each branch
 * forwards the cast value unchanged.
 */
package dev.melderix.rate.core.presentation.ui

import dev.melderix.rate.core.domain.model.Group

/** Passes the argument on to [callback]; [classId] selects the argument type that is expected. */
class TypedCallback(
    val callback: Function1<Any?, Unit>,
    val classId: Int,
) : Function1<Any?, Unit> {
    /**
     * The casts fail with a ClassCastException when the argument's type does not match classId. A
     * null argument fails as well. classId 2 and 5 expect a Group, the other ids from 0 to 8 a
     * String, and any other id a Boolean.
     */
    override fun invoke(argument: Any?) {
        // Every id except 2 and 5 shares one of two cast paths. For example, classId 5 with a
        // Group forwards that Group, while classId 7 with a Group throws.
        when (classId) {
            0 -> {
                val text = argument as String
                callback.invoke(text)
            }
            1 -> {
                val text = argument as String
                callback.invoke(text)
            }
            2 -> {
                val group = argument as Group
                callback.invoke(group)
            }
            3 -> {
                val text = argument as String
                callback.invoke(text)
            }
            4 -> {
                val text = argument as String
                callback.invoke(text)
            }
            5 -> {
                val group = argument as Group
                callback.invoke(group)
            }
            6 -> {
                val text = argument as String
                callback.invoke(text)
            }
            7 -> {
                val text = argument as String
                callback.invoke(text)
            }
            8 -> {
                val text = argument as String
                callback.invoke(text)
            }
            else -> {
                // This branch covers every id outside 0 to 8, negatives such as -1 included, so
                // invoking with true forwards true.
                val flag = argument as Boolean
                callback.invoke(flag)
            }
        }
    }
}
