// The members that first-commit lines call on kotlin.collections.MapsKt__MapsKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

import androidx.datastore.preferences.preferencesDataStoreFile

object MapsKt__MapsKtBridge {
    /** DataStore's preferencesDataStoreFile. */
    fun preferencesDataStoreFile(context: android.content.Context, name: String) =
        context.preferencesDataStoreFile(name)
    /** compose-destinations' private TypedNavGraphSpec.throwMissingNavArgsException. */
    fun throwMissingNavArgsException(graph: com.ramcosta.composedestinations.spec.TypedNavGraphSpec<*, *>): Nothing =
        throw IllegalStateException(
            "$graph navigation arguments were not present. Make sure you navigated to $graph nav graph, and not to one of its destinations!"
        )
}

