/*
 * Exposes AddQuickViewModelFactory.Factory by handing each create() call to the wrapped factory's
 * get().
 */
package dev.melderix.rate.feature.quick.presentation.add

class AddQuickViewModelFactory_Factory_Impl(
    private val delegateFactory: AddQuickViewModelFactory_Factory,
) : AddQuickViewModelFactory.Factory {
    override fun create(): AddQuickViewModelFactory = delegateFactory.get()
}
