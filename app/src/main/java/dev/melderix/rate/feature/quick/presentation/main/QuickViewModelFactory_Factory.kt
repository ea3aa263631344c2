/*
 * Assembles a QuickViewModelFactory from nine untyped providers. The provider fields are assigned
 * from outside after construction, and get() reads each one and casts its result to the matching
 * constructor parameter.
 */
package dev.melderix.rate.feature.quick.presentation.main

import dagger.internal.Factory
import dagger.internal.Provider
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.data.repo.TimestampRepoImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetTopResultUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import dev.melderix.rate.feature.quick.data.QuickRepoImpl

/** Builds QuickViewModelFactory from the providers of its nine dependencies, in the constructor's order. */
class QuickViewModelFactory_Factory : Factory<QuickViewModelFactory> {
    /**
     * All nine must be assigned before the first get(). An unassigned lateinit field throws
     * UninitializedPropertyAccessException, and a provider yielding another type throws
     * ClassCastException.
     */
    lateinit var quickRepoProvider: Provider<*>
    lateinit var currencyRepoProvider: Provider<*>
    lateinit var timestampRepoProvider: Provider<*>
    lateinit var groupRepoProvider: Provider<*>
    lateinit var convertWithRateUseCaseProvider: Provider<*>
    lateinit var calcFrequentCurrUseCaseProvider: Provider<*>
    lateinit var groupReorderSwapUseCaseProvider: Provider<*>
    lateinit var getTopResultUseCaseProvider: Provider<*>
    lateinit var analyticsManagerProvider: Provider<*>

    /**
     * Every call asks each provider again, so whether two factories share dependency instances
     * depends on the providers, not on this class.
     */
    override fun get() = QuickViewModelFactory(
        quickRepoProvider.get() as QuickRepoImpl,
        currencyRepoProvider.get() as CurrencyRepoImpl,
        timestampRepoProvider.get() as TimestampRepoImpl,
        groupRepoProvider.get() as GroupRepoImpl,
        convertWithRateUseCaseProvider.get() as ConvertWithRateUseCase,
        calcFrequentCurrUseCaseProvider.get() as CalcFrequentCurrUseCase,
        groupReorderSwapUseCaseProvider.get() as GroupReorderSwapUseCase,
        getTopResultUseCaseProvider.get() as GetTopResultUseCase,
        analyticsManagerProvider.get() as AnalyticsManagerImpl,
    )
}
