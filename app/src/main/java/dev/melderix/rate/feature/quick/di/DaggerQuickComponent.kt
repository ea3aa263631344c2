/*
 * Wires the quick feature's screens to bindings held by the core component. The init block builds
 * every provider once: several SwitchingProviders each forward to one core binding, selected by a
 * numeric id. A cached quick repo is built from the quick DAO and group repo providers. Two view
 * model factory objects and a cached pinned-pairs binding are then built on top of these.
 * Providers, not instances, are handed down, so no core binding is resolved until a consumer calls
 * get().
 */
package dev.melderix.rate.feature.quick.di

import androidx.work.impl.OperationImpl

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.BuildConfigFieldsProviderImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.data.repo.TimestampRepoImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.db.Database
import dev.melderix.rate.core.db.dao.PortfolioDao_Impl
import dev.melderix.rate.core.db.dao.QuickPairDao_Impl
import dev.melderix.rate.core.di.DaggerCoreComponent
import dev.melderix.rate.core.domain.repo.Prefs
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.core.domain.usecase.GetTopResultUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import dev.melderix.rate.feature.quick.presentation.add.AddQuickViewModelFactory_Factory
import dev.melderix.rate.feature.quick.presentation.add.AddQuickViewModelFactory_Factory_Impl
import dev.melderix.rate.feature.quick.presentation.main.QuickViewModelFactory_Factory
import dev.melderix.rate.feature.quick.presentation.main.QuickViewModelFactory_Factory_Impl

/**
 * Holds only the nested component implementation and has no state of its own.
 */
internal class DaggerQuickComponent {
    /**
     * The whole provider graph is built once, in init, from these two arguments. coreComponent is
     * kept because every SwitchingProvider built here forwards to it. quickModule is passed only
     * to the quick repo and pinned-pairs bindings.
     */
    class QuickComponentImpl(
        quickModule: QuickModule,
        val coreComponent: DaggerCoreComponent.CoreComponentImpl
    ) {
        /**
         * This field is declared as SwitchingProvider rather than Provider. It is not wrapped in
         * DoubleCheck, so each get() asks the core component's group repo provider again.
         */
        val groupRepoProvider: SwitchingProvider
        /**
         * The field is declared as Provider<*>, so a caller reading it directly gets an untyped
         * result and must cast it.
         */
        val quickRepoProvider: Provider<*>
        /**
         * Holds the add-screen view model factory. That factory is built once in init and keeps
         * six providers, so none of its dependencies are resolved until the factory asks for them.
         */
        val factoryProvider: InstanceFactory<*>
        /**
         * Holds the main-screen view model factory built below. Its nine provider slots are filled
         * before it is wrapped.
         */
        val factoryProvider2: InstanceFactory<*>
        /**
         * Because this provider is cached, the first get() fixes the instance for the rest of this
         * component's life.
         */
        val getSortedPinnedQuickPairsUseCaseProvider: Provider<*>

        /**
         * quickRepoProvider is assigned before either factory or the pinned-pairs binding reads
         * it. Kotlin rejects reading a val in init before it is assigned, so moving those steps
         * above it will not compile.
         */
        init {
            // Id 0 reads the quick DAO from the database on each get(). Only the quick repo
            // wrapper below holds on to its result.
            val quickDaoProvider = SwitchingProvider(coreComponent, 0)
            // Id 17 is kept as a field because it is handed to three consumers: the quick repo,
            // the add factory and the main factory's groupRepoProvider slot.
            groupRepoProvider = SwitchingProvider(coreComponent, 17)
            // DoubleCheck caches the first result, so every consumer in this component shares one
            // quick repo. The add factory, the main factory and
            // getSortedPinnedQuickPairsUseCaseProvider all receive this same wrapped provider.
            quickRepoProvider =
                DoubleCheck.provider(
                    QuickModule_ProvideQuickRepoFactory(
                        quickModule,
                        quickDaoProvider,
                        groupRepoProvider
                    )
                )
            // Ids 12, 18, 13 and 10 map to the code-use-stat repo, the
            // get-group-by-id-or-create-default use case, the convert-with-rate use case and the
            // analytics manager, per the switch in SwitchingProvider.get().
            val codeUseStatRepoProvider = SwitchingProvider(coreComponent, 12)
            val getGroupByIdOrCreateDefaultUseCaseProvider = SwitchingProvider(coreComponent, 18)
            val convertWithRateUseCaseProvider = SwitchingProvider(coreComponent, 13)
            val analyticsManagerProvider = SwitchingProvider(coreComponent, 10)
            // The quick repo and group repo providers passed here are the same objects later given
            // to the main factory. Both screens therefore see one cached quick repo instance.
            factoryProvider = InstanceFactory(
                0,
                AddQuickViewModelFactory_Factory_Impl(
                    AddQuickViewModelFactory_Factory(
                        quickRepoProvider,
                        groupRepoProvider,
                        codeUseStatRepoProvider,
                        getGroupByIdOrCreateDefaultUseCaseProvider,
                        convertWithRateUseCaseProvider,
                        analyticsManagerProvider
                    )
                )
            )
            // Ids 14, 19, 11, 16 and 15 map to the currency repo, the timestamp repo, the
            // calc-frequent-currency use case, the group-reorder-swap use case and the
            // get-top-result use case. None of these is cached in this component.
            val currencyRepoProvider = SwitchingProvider(coreComponent, 14)
            val timestampRepoProvider = SwitchingProvider(coreComponent, 19)
            val calcFrequentCurrUseCaseProvider = SwitchingProvider(coreComponent, 11)
            val groupReorderSwapUseCaseProvider = SwitchingProvider(coreComponent, 16)
            val getTopResultUseCaseProvider = SwitchingProvider(coreComponent, 15)
            // Every provider slot on the factory is filled before it is passed to
            // QuickViewModelFactory_Factory_Impl. A slot assigned after that call would not be set
            // when the factory receives it.
            val factory = QuickViewModelFactory_Factory()
            factory.quickRepoProvider = quickRepoProvider
            factory.currencyRepoProvider = currencyRepoProvider
            factory.timestampRepoProvider = timestampRepoProvider
            // This is the same SwitchingProvider field given to the quick repo and the add
            // factory, not a new one with id 17.
            factory.groupRepoProvider = groupRepoProvider
            // The convert-with-rate and analytics providers are the same local objects passed to
            // the add factory above. The convert-with-rate provider also goes to the pinned-pairs
            // binding below.
            factory.convertWithRateUseCaseProvider = convertWithRateUseCaseProvider
            factory.calcFrequentCurrUseCaseProvider = calcFrequentCurrUseCaseProvider
            factory.groupReorderSwapUseCaseProvider = groupReorderSwapUseCaseProvider
            factory.getTopResultUseCaseProvider = getTopResultUseCaseProvider
            factory.analyticsManagerProvider = analyticsManagerProvider
            // The factory object is built once here, so every read of factoryProvider2 reaches the
            // same QuickViewModelFactory_Factory_Impl.
            factoryProvider2 = InstanceFactory(
                0,
                QuickViewModelFactory_Factory_Impl(factory)
            )

            // This binding is also cached by DoubleCheck and reuses the shared quick repo
            // provider, not a fresh SwitchingProvider.
            getSortedPinnedQuickPairsUseCaseProvider =
                DoubleCheck.provider(
                    OperationImpl(
                        quickModule,
                        quickRepoProvider,
                        convertWithRateUseCaseProvider
                    )
                )
        }

        // Each id selects one binding taken from the core component.
        class SwitchingProvider(
            val coreComponent: DaggerCoreComponent.CoreComponentImpl,
            val id: Int
        ) : Provider<Any> {
            /**
             * The id is looked up again on every call and nothing is cached inside this class. The
             * returned object is typed Any. Each branch casts the core provider's result with as,
             * which throws ClassCastException if that provider yields a different type.
             */
            override fun get(): Any {
                when (id) {
                    // Id 0 fetches the database from the core component and asks it for the quick
                    // DAO on each call. checkNotNullFromProvides throws if the DAO comes back
                    // null.
                    0 -> {
                        val database = coreComponent.databaseProvider.get() as Database
                        val impl: QuickPairDao_Impl = database.quickDao()
                        Preconditions.checkNotNullFromProvides(impl)
                        return impl
                    }
                    // Only the id chooses which core provider is read, so several ids can lead to
                    // one binding. Ids 1, 10, 20 and 24 each return the analytics manager.
                    1 -> {
                        val impl = coreComponent.analyticsManagerProvider.get() as AnalyticsManagerImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    // Ids 2 and 12 read the same code-use-stat provider. Ids 3 and 13 read the
                    // same convert-with-rate provider.
                    2 -> {
                        val impl = coreComponent.codeUseStatRepoProvider.get() as CodeUseStatRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    3 -> {
                        val useCase = coreComponent.convertWithRateUseCaseProvider.get() as ConvertWithRateUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    // Ids 4, 14 and 22 each return the currency repo. Ids 5 and 16 each return the
                    // group-reorder-swap use case.
                    4 -> {
                        val impl = coreComponent.currencyRepoProvider.get() as CurrencyRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    5 -> {
                        val useCase = coreComponent.groupReorderSwapUseCaseProvider.get() as GroupReorderSwapUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    // Ids 6 and 17 both return the group repo; id 17 is the one stored in
                    // groupRepoProvider.
                    6 -> {
                        val impl = coreComponent.groupRepoProvider.get() as GroupRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    // Id 7 follows the same path as id 0: it reads the database again, then asks
                    // it for the assets DAO instead of the quick DAO.
                    7 -> {
                        val database = coreComponent.databaseProvider.get() as Database
                        val impl: PortfolioDao_Impl = database.assetsDao()
                        Preconditions.checkNotNullFromProvides(impl)
                        return impl
                    }
                    // Ids 8 and 26 both return Prefs. checkNotNullFromComponent throws if the core
                    // provider yields null.
                    8 -> {
                        val prefs = coreComponent.prefsProvider.get() as Prefs
                        Preconditions.checkNotNullFromComponent(prefs)
                        return prefs
                    }
                    // Ids 9 and 18 both resolve the get-group-by-id-or-create-default use case.
                    9 -> {
                        val useCase =
                            coreComponent.getGroupByIdOrCreateDefaultUseCaseProvider.get() as GetGroupByIdOrCreateDefaultUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    10 -> {
                        val impl = coreComponent.analyticsManagerProvider.get() as AnalyticsManagerImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    // Ids 11 and 21 return the calc-frequent-currency use case. Ids 15 and 23
                    // return the get-top-result use case.
                    11 -> {
                        val useCase = coreComponent.calcFrequentCurrUseCaseProvider.get() as CalcFrequentCurrUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    12 -> {
                        val impl = coreComponent.codeUseStatRepoProvider.get() as CodeUseStatRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    13 -> {
                        val useCase = coreComponent.convertWithRateUseCaseProvider.get() as ConvertWithRateUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    14 -> {
                        val impl = coreComponent.currencyRepoProvider.get() as CurrencyRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    15 -> {
                        val useCase = coreComponent.getTopResultUseCaseProvider.get() as GetTopResultUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    16 -> {
                        val useCase = coreComponent.groupReorderSwapUseCaseProvider.get() as GroupReorderSwapUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    17 -> {
                        val impl = coreComponent.groupRepoProvider.get() as GroupRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    18 -> {
                        val useCase =
                            coreComponent.getGroupByIdOrCreateDefaultUseCaseProvider.get() as GetGroupByIdOrCreateDefaultUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    // Id 19 is the timestamp repo binding used by the main factory. The else
                    // branch below returns the same binding.
                    19 -> {
                        val impl = coreComponent.timestampRepoProvider.get() as TimestampRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    20 -> {
                        val impl = coreComponent.analyticsManagerProvider.get() as AnalyticsManagerImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    21 -> {
                        val useCase = coreComponent.calcFrequentCurrUseCaseProvider.get() as CalcFrequentCurrUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    22 -> {
                        val impl = coreComponent.currencyRepoProvider.get() as CurrencyRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    23 -> {
                        val useCase = coreComponent.getTopResultUseCaseProvider.get() as GetTopResultUseCase
                        Preconditions.checkNotNullFromComponent(useCase)
                        return useCase
                    }
                    24 -> {
                        val impl = coreComponent.analyticsManagerProvider.get() as AnalyticsManagerImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    // Id 25 is the only id that reads the core component's build config fields
                    // provider.
                    25 -> {
                        val impl = coreComponent.buildConfigFieldsProvider.get() as BuildConfigFieldsProviderImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                    26 -> {
                        val prefs = coreComponent.prefsProvider.get() as Prefs
                        Preconditions.checkNotNullFromComponent(prefs)
                        return prefs
                    }
                    else -> {
                        val impl = coreComponent.timestampRepoProvider.get() as TimestampRepoImpl
                        Preconditions.checkNotNullFromComponent(impl)
                        return impl
                    }
                }
            }
        }
    }
}
