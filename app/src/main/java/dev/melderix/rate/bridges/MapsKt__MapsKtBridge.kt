// The members called on kotlin.collections.MapsKt__MapsKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

import androidx.datastore.preferences.preferencesDataStoreFile

object MapsKt__MapsKtBridge {
    /** DataStore's preferencesDataStoreFile. */
    fun preferencesDataStoreFile(context: android.content.Context, name: String) =
        context.preferencesDataStoreFile(name)
}

