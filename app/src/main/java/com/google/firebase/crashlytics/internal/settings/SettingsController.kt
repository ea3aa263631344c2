package com.google.firebase.crashlytics.internal.settings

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
import dev.melderix.rate.feature.quick.presentation.main.QuickViewModelFactory

/**
 * The app's QuickViewModelFactory_Factory under this name: its nine slots hold the providers of
 * QuickViewModelFactory's dependencies, in the constructor's order.
 */
class SettingsController {
    @JvmField var context: Any? = null
    @JvmField var settingsRequest: Any? = null
    @JvmField var settingsJsonParser: Any? = null
    @JvmField var currentTimeProvider: Any? = null
    @JvmField var cachedSettingsIo: Any? = null
    @JvmField var settingsSpiCall: Any? = null
    @JvmField var dataCollectionArbiter: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var settingsTask: Any? = null

    fun get(): QuickViewModelFactory = QuickViewModelFactory(
        (context as Provider<*>).get() as QuickRepoImpl,
        (settingsRequest as Provider<*>).get() as CurrencyRepoImpl,
        (settingsJsonParser as Provider<*>).get() as TimestampRepoImpl,
        (currentTimeProvider as Provider<*>).get() as GroupRepoImpl,
        (cachedSettingsIo as Provider<*>).get() as ConvertWithRateUseCase,
        (settingsSpiCall as Provider<*>).get() as CalcFrequentCurrUseCase,
        (dataCollectionArbiter as Provider<*>).get() as GroupReorderSwapUseCase,
        (settings as Provider<*>).get() as GetTopResultUseCase,
        (settingsTask as Provider<*>).get() as AnalyticsManagerImpl,
    )

    companion object {
        /** The crash-reporting SDK's settings log line (used by OperationImpl's merged settings code, H3). */
        fun logSettings(json: org.json.JSONObject, message: String) {
            if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
                android.util.Log.d("FirebaseCrashlytics", message + json, null)
            }
        }
    }
}
