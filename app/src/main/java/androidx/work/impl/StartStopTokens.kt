package androidx.work.impl

import dagger.internal.Factory
import dagger.internal.Provider
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.db.dao.QuickPairDao_Impl
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import okio.ByteString

/** The app's QuickModule_ProvideQuickRepoFactory under this name: builds the quick repo. */
class StartStopTokens(
    private val module: ByteString.Companion,
    private val daoProvider: Provider<*>,
    private val groupRepoProvider: Provider<*>,
) : Factory<QuickRepoImpl> {
    override fun get(): QuickRepoImpl =
        QuickRepoImpl(daoProvider.get() as QuickPairDao_Impl, groupRepoProvider.get() as GroupRepoImpl)
}
