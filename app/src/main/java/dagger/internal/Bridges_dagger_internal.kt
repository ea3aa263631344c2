/*
 * Lets app sources make the Dagger calls they contain: an InstanceFactory built from a leading int
 * and an instance, and a DoubleCheck whose provider is routed to the app's own DoubleCheckCalls.
 */
package dagger.internal

import dev.melderix.rate.core.di.DoubleCheckCalls

/** `InstanceFactory(0, x)` is the library's [InstanceFactory.create]; the int is not used. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> InstanceFactory(unused: Int, instance: T): InstanceFactory<T> =
    InstanceFactory.create(instance) as InstanceFactory<T>

/**
 * Kotlin finds the library's two `DoubleCheck.provider` overloads ambiguous for a dagger Provider;
 * this name leads the app's sources to the one Dagger's generated code calls.
 */
typealias DoubleCheck = DoubleCheckBridge

object DoubleCheckBridge {
    fun <T> provider(delegate: Provider<T>): Provider<T> = DoubleCheckCalls.provider(delegate)
}
