// The members called on kotlin.collections.MapsKt__MapsKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

import androidx.datastore.preferences.preferencesDataStoreFile

object MapsKt__MapsKtBridge {
    /** DataStore's preferencesDataStoreFile. */
    fun preferencesDataStoreFile(context: android.content.Context, name: String) =
        context.preferencesDataStoreFile(name)
    /** The app's primary button, called with an explicit composer. */
    fun AppButton(
        modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, enabled: Boolean,
        content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = dev.melderix.rate.core.presentation.ui.composed(composer) {
        dev.melderix.rate.core.presentation.ui.AppButton(modifier, onClick, enabled, content)
    }
}

