// Bridge: the ui kit's merged lines call `CoroutineAdapterKt$$ExternalSyntheticLambda0.m(..)` for the tail of Compose's
// Updater.set: remember the node's compound key hash and apply it.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

internal object CompositeKeyHashSetter {
    fun m(remembered: Int, composer: Composer, hash: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash, block)
    }
}

internal typealias `CoroutineAdapterKt$$ExternalSyntheticLambda0` = CompositeKeyHashSetter
