/*
 * Creates an AddQuickViewModelFactory on each get() by taking one instance from each of six
 * providers, in constructor order. The providers are untyped, so each result is cast to the
 * concrete class the constructor takes. A provider bound to another type therefore throws
 * ClassCastException at get(), not when this factory is built.
 */
package dev.melderix.rate.feature.quick.presentation.add

import dagger.internal.Factory
import dagger.internal.Provider
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.feature.quick.data.QuickRepoImpl

/** Builds AddQuickViewModelFactory from its six providers. */
class AddQuickViewModelFactory_Factory(
    private val quickRepoProvider: Provider<*>,
    private val groupRepoProvider: Provider<*>,
    private val codeUseStatRepoProvider: Provider<*>,
    private val getGroupByIdOrCreateDefaultUseCaseProvider: Provider<*>,
    private val convertWithRateUseCaseProvider: Provider<*>,
    private val analyticsManagerProvider: Provider<*>,
) : Factory<AddQuickViewModelFactory> {
    /**
     * Nothing is cached: every call asks all six providers again, so how instances are shared
     * depends on how each provider scopes what it returns.
     */
    override fun get() = AddQuickViewModelFactory(
        quickRepoProvider.get() as QuickRepoImpl,
        groupRepoProvider.get() as GroupRepoImpl,
        codeUseStatRepoProvider.get() as CodeUseStatRepoImpl,
        getGroupByIdOrCreateDefaultUseCaseProvider.get() as GetGroupByIdOrCreateDefaultUseCase,
        convertWithRateUseCaseProvider.get() as ConvertWithRateUseCase,
        analyticsManagerProvider.get() as AnalyticsManagerImpl,
    )
}
