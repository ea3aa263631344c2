// Bridges: the ui kit's merged lines name `Alignment$Companion`, `Modifier$Companion` and `Modifier_jvmKt.materializeModifier`.
package androidx.compose.ui

import androidx.compose.runtime.Composer

typealias `Alignment$Companion` = Alignment.Companion
typealias `Modifier$Companion` = Modifier.Companion

object Modifier_jvmKt {
    fun materializeModifier(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}
