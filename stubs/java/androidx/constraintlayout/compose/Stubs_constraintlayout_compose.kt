// Stand-in for constraintlayout-compose (not a dependency of this app): the members that
// OperationImpl and ScrollerRememberScrollerLambda use.
package androidx.constraintlayout.compose

abstract class ConstraintLayoutBaseScope {
    class HorizontalAnchor(val id: Any, val index: Int)
}

class ConstraintSetForInlineDsl {
    var knownDirty = true
}
