/*
 * On process start, builds the core dependency graph and fills in build-config values. It then
 * makes sure default Quick and Portfolio groups exist in the background before refreshing currency
 * rates.
 */
package dev.melderix.rate

import android.app.Application
import dev.melderix.rate.core.di.DaggerCoreComponent
import dev.melderix.rate.core.domain.BuildConfigFields
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.feature.quick.di.DaggerQuickComponent
import dev.melderix.rate.feature.quick.di.QuickModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RateApp : Application() {
    lateinit var coreComponent: DaggerCoreComponent.CoreComponentImpl
        private set

    /**
     * Lazy, so it is built on first access; touching it before onCreate sets coreComponent throws
     * UninitializedPropertyAccessException.
     */
    internal val quickComponent by lazy { DaggerQuickComponent.QuickComponentImpl(QuickModule, coreComponent) }

    /** Work that lives as long as the app. */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        coreComponent = DaggerCoreComponent.CoreComponentImpl(this)
        // The rates base URL comes from the rate.ratesBaseUrl system property when that is set,
        // and otherwise from the built-in local address.
        coreComponent.buildConfigFieldsProvider.get().fields = BuildConfigFields(
            versionName = "1.0",
            versionCode = 1,
            ratesBaseUrl = System.getProperty("rate.ratesBaseUrl") ?: "http://127.0.0.1:8089/",
        )
        // The steps run in order inside one coroutine, and the SupervisorJob keeps a failure here
        // from cancelling other appScope work.
        appScope.launch {
            val getOrCreateDefault = coreComponent.getGroupByIdOrCreateDefaultUseCaseProvider.get()
            getOrCreateDefault(null, GroupFeatureType.Quick)
            getOrCreateDefault(null, GroupFeatureType.Portfolio)
            coreComponent.currencyRepoProvider.get().refresh()
        }
    }
}
