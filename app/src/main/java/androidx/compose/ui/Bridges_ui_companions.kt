// `Alignment$Companion`, `Modifier$Companion` and `ComposedModifierKt.materializeModifier` under the JVM names the ui kit uses.
package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * Alignment.Center and the other companion constants resolve through these two aliases.
 */
typealias `Alignment$Companion` = Alignment.Companion
typealias `Modifier$Companion` = Modifier.Companion

object ComposedModifierKtBridge {
    /**
     * Has the composer materialize the modifier, which expands composed elements within the
     * current composition.
     */
    fun materializeModifier(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}

typealias ComposedModifierKt = ComposedModifierKtBridge
