// `AnchoredGroupPath.updateChangedFlags(..)` and `AnchoredGroupPath.set_impl(..)`: the Compose runtime's
// updateChangedFlags and Updater.set, as the restart lambdas and layout code call them.
package androidx.compose.runtime

object AnchoredGroupPathFacade {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    fun <T, V> set_impl(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}

typealias AnchoredGroupPath = AnchoredGroupPathFacade
