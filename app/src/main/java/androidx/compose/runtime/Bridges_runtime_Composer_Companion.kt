// Bridge: the ui kit's merged lines name `Composer$Companion` (Composer.Empty).
package androidx.compose.runtime

typealias `Composer$Companion` = Composer.Companion
