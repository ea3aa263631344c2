/*
 * Implements QuickViewModelFactory.Factory by returning the wrapped factory's get() on every
 * create().
 */
package dev.melderix.rate.feature.quick.presentation.main

class QuickViewModelFactory_Factory_Impl(
    private val delegateFactory: QuickViewModelFactory_Factory,
) : QuickViewModelFactory.Factory {
    override fun create(): QuickViewModelFactory = delegateFactory.get()
}
