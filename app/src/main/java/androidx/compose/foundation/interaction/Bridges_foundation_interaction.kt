// Bridge: the text field's merged lines name the private MutableInteractionSourceImpl; it is a MutableInteractionSource.
package androidx.compose.foundation.interaction

typealias MutableInteractionSourceImpl = MutableInteractionSource
