// Compose UI node internals that OperationImpl and ScrollerRememberScrollerLambda name.
package androidx.compose.ui.node

/** DepthSortedSet's set is Compose's SortedSet, a java.util.TreeSet. */
typealias TreeSet<E> = java.util.TreeSet<E>

/** MeasurePassDelegate's PlaceableResult (private): its public interface. */
internal typealias PlaceableResult = OwnerScope

/** Facade alias for DelegatableNode.kt's private MutableVector.pop(). */
object DelegatableNodeKtBridge {
    /**
     * Pops from the end like a stack: for [a, b] it returns b and leaves [a]. A null or empty
     * vector gives null instead of throwing.
     */
    fun `_access$pop`(vector: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>?) =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)
}

/**
 * Calls written as DelegatableNodeKt._access$pop resolve to the bridge above.
 */
typealias DelegatableNodeKt = DelegatableNodeKtBridge

/** Facade alias for LayoutNode.kt's requireOwner. */
object LayoutNodeKtBridge {
    /**
     * Internal, so only this module calls it; it forwards to the library's LayoutNode.requireOwner
     * extension.
     */
    internal fun requireOwner(node: LayoutNode) = node.requireOwner()
}

/**
 * Calls written as LayoutNodeKt.requireOwner resolve to the bridge above.
 */
typealias LayoutNodeKt = LayoutNodeKtBridge

/** The placeable's ruler scope (LookaheadCapablePlaceable's private rulerScope). */
internal fun `LookaheadCapablePlaceable$rulerScope$1`(placeable: LookaheadCapablePlaceable) =
    LookaheadCapablePlaceable::class.java.getDeclaredMethod("access\$getRulerScope", LookaheadCapablePlaceable::class.java)
        .invoke(null, placeable) as androidx.compose.ui.layout.RulerScope
