/*
 * Wires the app's dependencies by hand with Dagger's DoubleCheck and Provider types. The
 * constructor fills one provider per binding, each backed by a SwitchingProvider that builds its
 * binding by id. Nothing is passed in: each get reaches back into the component for the providers
 * it needs, so the database, repositories, rate sources and file-backed stores are created on
 * first request. Because providers look each other up only at get time, the order of assignments
 * in init does not limit which binding may depend on which, as long as nothing calls get during
 * construction.
 */
package dev.melderix.rate.core.di

import android.content.Context
import androidx.room.Room
import androidx.work.impl.OperationImpl
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dev.melderix.rate.core.data.mapper.`CryptoRateResponseMapper_Factory$InstanceHolder`
import dev.melderix.rate.core.data.mapper.`FiatRateResponseMapper_Factory$InstanceHolder`
import dev.melderix.rate.core.data.network.RatesApis
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.BuildConfigFieldsProviderImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.data.repo.PrefsImpl
import dev.melderix.rate.core.data.repo.TimestampRepoImpl
import dev.melderix.rate.core.data.repo.currency.CryptoCurrencyDataSource
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.data.repo.currency.FiatCurrencyDataSource
import dev.melderix.rate.core.db.Database
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.core.domain.usecase.GetTopResultUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import java.io.File

/** The app-wide component: one per application, built by RateApp. */
class DaggerCoreComponent {
    class CoreComponentImpl(context: Context) {
        /**
         * The application context is kept in place of the one passed in, and every binding that
         * needs a context receives this one.
         */
        val context: Context = context.applicationContext
        val buildConfigFieldsProvider: Provider<BuildConfigFieldsProviderImpl>
        val databaseProvider: Provider<Database>
        val analyticsManagerProvider: Provider<AnalyticsManagerImpl>
        val prefsProvider: Provider<PrefsImpl>
        val groupRepoProvider: Provider<GroupRepoImpl>
        val codeUseStatRepoProvider: Provider<CodeUseStatRepoImpl>
        val ratesApisProvider: Provider<RatesApis>
        val fiatCurrencyDataSourceProvider: Provider<FiatCurrencyDataSource>
        /**
         * Typed loosely because its value comes through OperationImpl; id 10 casts it to
         * CryptoCurrencyDataSource, which throws ClassCastException if the value has another type.
         */
        val cryptoCurrencyDataSourceProvider: Provider<*>
        val timestampRepoProvider: Provider<TimestampRepoImpl>
        val currencyRepoProvider: Provider<CurrencyRepoImpl>
        val convertWithRateUseCaseProvider: Provider<ConvertWithRateUseCase>
        val getTopResultUseCaseProvider: Provider<GetTopResultUseCase>
        val calcFrequentCurrUseCaseProvider: Provider<CalcFrequentCurrUseCase>
        val groupReorderSwapUseCaseProvider: Provider<GroupReorderSwapUseCase>
        val getGroupByIdOrCreateDefaultUseCaseProvider: Provider<GetGroupByIdOrCreateDefaultUseCase>

        init {
            // Singletons are wrapped in DoubleCheck; use cases are made anew on each get().
            buildConfigFieldsProvider = DoubleCheck.provider(SwitchingProvider(this, 0))
            databaseProvider = DoubleCheck.provider(SwitchingProvider(this, 1))
            analyticsManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 2))
            prefsProvider = DoubleCheck.provider(SwitchingProvider(this, 3))
            groupRepoProvider = DoubleCheck.provider(SwitchingProvider(this, 4))
            codeUseStatRepoProvider = DoubleCheck.provider(SwitchingProvider(this, 5))
            ratesApisProvider = DoubleCheck.provider(SwitchingProvider(this, 6))
            fiatCurrencyDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 7))
            // Built from OperationImpl with 14, the crypto response mapper instance and
            // SwitchingProvider 8, while DoubleCheck still makes its result one shared value.
            cryptoCurrencyDataSourceProvider = DoubleCheck.provider(
                OperationImpl(
                    14,
                    `CryptoRateResponseMapper_Factory$InstanceHolder`.INSTANCE,
                    SwitchingProvider<Any>(this, 8)
                )
            )
            timestampRepoProvider = DoubleCheck.provider(SwitchingProvider(this, 9))
            currencyRepoProvider = DoubleCheck.provider(SwitchingProvider(this, 10))
            // Each of these use cases is new on every request, yet each receives the shared
            // repository and currency instances, so two use case objects still work on the same
            // repository objects.
            convertWithRateUseCaseProvider = SwitchingProvider(this, 11)
            getTopResultUseCaseProvider = SwitchingProvider(this, 12)
            calcFrequentCurrUseCaseProvider = SwitchingProvider(this, 13)
            groupReorderSwapUseCaseProvider = SwitchingProvider(this, 14)
            // One instance, so its lock keeps the app's start and the screens from making two defaults.
            getGroupByIdOrCreateDefaultUseCaseProvider = DoubleCheck.provider(SwitchingProvider(this, 15))
        }

        // Each id builds one binding from the component's other providers.
        private class SwitchingProvider<T>(
            private val component: CoreComponentImpl,
            private val id: Int
        ) : Provider<T> {
            /**
             * Dispatches on id and casts the result to T without a check; the id passed in init is
             * the only thing tying each field to the type it declares.
             */
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                val c = component
                // Ids 0 to 14 each pick one binding, and the else arm serves 15 as well as any id
                // not matched above.
                return when (id) {
                    0 -> BuildConfigFieldsProviderImpl()
                    // Room.databaseBuilder finds the Database_Impl class by name and instantiates
                    // it for the file rate.db; behind DoubleCheck this happens once.
                    1 -> Room.databaseBuilder(c.context, Database::class.java, "rate.db").build()
                    2 -> AnalyticsManagerImpl(FirebaseAnalytics.getInstance(c.context))
                    3 -> PrefsImpl(c.context)
                    // The first repository get triggers the database build through provider 1, and
                    // later gets of either repository reuse that same Database.
                    4 -> GroupRepoImpl(c.databaseProvider.get().groupDao())
                    5 -> CodeUseStatRepoImpl(c.databaseProvider.get().codeUseStatDao())
                    // The rates API base URL comes from the build config fields, so provider 0 is
                    // built before provider 6.
                    6 -> RatesApis(c.buildConfigFieldsProvider.get().fields.ratesBaseUrl)
                    7 -> FiatCurrencyDataSource(
                        c.ratesApisProvider.get().fiat,
                        `FiatRateResponseMapper_Factory$InstanceHolder`.INSTANCE.get()
                    )
                    8 -> c.ratesApisProvider.get().crypto
                    // Both file paths sit under the app's private files directory:
                    // rates-updated.txt here and rates.json at id 10.
                    9 -> TimestampRepoImpl(File(c.context.filesDir, "rates-updated.txt"))
                    // Combines the fiat and crypto sources with the timestamp store; getting it
                    // pulls in providers 7, the crypto chain and 9, and through them 6 and 0.
                    10 -> CurrencyRepoImpl(
                        c.fiatCurrencyDataSourceProvider.get(),
                        c.cryptoCurrencyDataSourceProvider.get() as CryptoCurrencyDataSource,
                        c.timestampRepoProvider.get(),
                        File(c.context.filesDir, "rates.json")
                    )
                    11 -> ConvertWithRateUseCase(c.currencyRepoProvider.get())
                    12 -> GetTopResultUseCase()
                    13 -> CalcFrequentCurrUseCase(c.codeUseStatRepoProvider.get())
                    14 -> GroupReorderSwapUseCase(c.groupRepoProvider.get())
                    else -> GetGroupByIdOrCreateDefaultUseCase(c.groupRepoProvider.get())
                } as T
            }
        }
    }
}
