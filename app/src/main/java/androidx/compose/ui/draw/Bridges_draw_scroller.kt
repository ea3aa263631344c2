// Bridge: ScrollerRememberScrollerLambda names the private CacheDrawModifierNodeImpl by its public
// interface.
package androidx.compose.ui.draw

/**
 * Any CacheDrawModifierNode fits where the private class is named.
 */
typealias CacheDrawModifierNodeImpl = CacheDrawModifierNode
