// Bridge: ScrollerRememberScrollerLambda names the focusable's pinnable-container node, which reads
// composition locals; in this Compose version that role is CompositionLocalConsumerModifierNode.
package androidx.compose.foundation

/**
 * Code that names the focusable's pinnable-container node type compiles against this public node
 * interface instead.
 */
typealias FocusablePinnableContainerNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
