// `Composer$Companion` (Composer.Empty) under the JVM name the ui kit uses.
package androidx.compose.runtime

/**
 * Lets code that names the companion's JVM class reach Composer's companion members.
 */
typealias `Composer$Companion` = Composer.Companion
