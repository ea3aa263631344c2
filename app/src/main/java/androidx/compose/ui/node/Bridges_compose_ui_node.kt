// Compose UI node internals that OperationImpl and ScrollerRememberScrollerLambda name.
package androidx.compose.ui.node

/** DepthSortedSet's set is Compose's SortedSet, a java.util.TreeSet. */
typealias TreeSet<E> = java.util.TreeSet<E>

/** MeasurePassDelegate's PlaceableResult (private): its public interface. */
internal typealias PlaceableResult = OwnerScope

/** `Snake` stands for DelegatableNode.kt's and CompositionLocalConsumerModifierNode.kt's helpers. */
typealias Snake = SnakeBridge

object SnakeBridge {
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>) =
        node.currentValueOf(local)

    /** DelegatableNode.kt's private MutableVector.pop(). */
    fun `_access$pop`(vector: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>?) =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)
}

/** Facade alias for LayoutNode.kt's requireOwner. */
object LayoutNodeKtBridge {
    internal fun requireOwner(node: LayoutNode) = node.requireOwner()
}

typealias LayoutNodeKt = LayoutNodeKtBridge

/** The placeable's ruler scope (LookaheadCapablePlaceable's private rulerScope). */
internal fun `LookaheadCapablePlaceable$rulerScope$1`(placeable: LookaheadCapablePlaceable) =
    LookaheadCapablePlaceable::class.java.getDeclaredMethod("access\$getRulerScope", LookaheadCapablePlaceable::class.java)
        .invoke(null, placeable) as androidx.compose.ui.layout.RulerScope
