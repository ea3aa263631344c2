// `ComposeUiNode$Companion` (node factory and setters) under the JVM name the ui kit uses.
package androidx.compose.ui.node

/**
 * Internal, so this alias is visible only inside this module.
 */
internal typealias `ComposeUiNode$Companion` = ComposeUiNode.Companion
