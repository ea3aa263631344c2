package okhttp3

import dagger.internal.Preconditions
import dagger.internal.Provider
import dev.melderix.rate.feature.quick.presentation.add.AddQuickViewModelFactory_Factory

/** `Request(p1..p6)` in the quick component is the app's AddQuickViewModelFactory_Factory. */
fun Request(
    quickRepoProvider: Provider<*>,
    groupRepoProvider: Provider<*>,
    codeUseStatRepoProvider: Provider<*>,
    getGroupByIdOrCreateDefaultUseCaseProvider: Provider<*>,
    convertWithRateUseCaseProvider: Provider<*>,
    analyticsManagerProvider: Provider<*>,
) = AddQuickViewModelFactory_Factory(
    quickRepoProvider,
    groupRepoProvider,
    codeUseStatRepoProvider,
    getGroupByIdOrCreateDefaultUseCaseProvider,
    convertWithRateUseCaseProvider,
    analyticsManagerProvider,
)

/**
 * `Headers.Companion.checkNotNullFrom*` are Dagger's [Preconditions]. okhttp 3's Headers (Java) has
 * no companion, so this name stands for them in the app's sources (no app source names the real
 * okhttp3.Headers; a nested name cannot be reached through an alias, hence the property).
 */
typealias Headers = HeadersBridge

object HeadersBridge {
    val Companion = DaggerPreconditionsBridge
}

object DaggerPreconditionsBridge {
    fun <T : Any> checkNotNullFromProvides(instance: T): T = Preconditions.checkNotNullFromProvides(instance)

    fun <T : Any> checkNotNullFromComponent(instance: T): T = Preconditions.checkNotNullFromComponent(instance)
}
