// Bridge: ScrollerRememberScrollerLambda names SemanticsNodeWithAdjustedBounds in its former package.
package androidx.compose.ui.platform

/**
 * Internal; points the platform-package name at the semantics package's class.
 */
internal typealias SemanticsNodeWithAdjustedBounds = androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
