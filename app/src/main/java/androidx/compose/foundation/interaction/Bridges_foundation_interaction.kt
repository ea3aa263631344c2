// The text field names the private MutableInteractionSourceImpl; it is a MutableInteractionSource.
package androidx.compose.foundation.interaction

/**
 * Any MutableInteractionSource fits code that uses the private name.
 */
typealias MutableInteractionSourceImpl = MutableInteractionSource
