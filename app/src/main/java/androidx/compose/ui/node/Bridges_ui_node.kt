// Bridge: the ui kit's merged lines name `ComposeUiNode$Companion` (node factory and setters).
package androidx.compose.ui.node

internal typealias `ComposeUiNode$Companion` = ComposeUiNode.Companion
