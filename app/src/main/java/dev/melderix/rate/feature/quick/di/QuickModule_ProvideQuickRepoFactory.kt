/*
 * Supplies QuickRepoImpl to the DI graph. Each get() builds a new repo, casting the values of the
 * two untyped providers, so a provider of another type fails with ClassCastException.
 */
package dev.melderix.rate.feature.quick.di

import dagger.internal.Factory
import dagger.internal.Provider
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.db.dao.QuickPairDao_Impl
import dev.melderix.rate.feature.quick.data.QuickRepoImpl

/** Builds the quick repo over the quick DAO and the group repo. */
class QuickModule_ProvideQuickRepoFactory(
    private val module: QuickModule,
    private val daoProvider: Provider<*>,
    private val groupRepoProvider: Provider<*>,
) : Factory<QuickRepoImpl> {
    override fun get(): QuickRepoImpl =
        QuickRepoImpl(daoProvider.get() as QuickPairDao_Impl, groupRepoProvider.get() as GroupRepoImpl)
}
