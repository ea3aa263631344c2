/*
 * Builds the quick feature's view models from the app's real component graph, after saving one
 * unpinned pair into the default quick group. It then waits on their state flows until the pair
 * appears. The add view model must list the pair's currencies, the from code first and then the
 * target codes. The main view model must place the pair among the unpinned pairs of a single page.
 */
package dev.melderix.rate.core.di

import dev.melderix.rate.RateApp
import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import dev.melderix.rate.feature.quick.presentation.add.AddQuickViewModelFactory
import dev.melderix.rate.feature.quick.domain.usecase.GetSortedPinnedQuickPairsUseCase
import dev.melderix.rate.feature.quick.presentation.main.QuickViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class QuickComponentTest {
    // Subscribing starts the orbit container, whose work does not need the main thread.
    private fun <S> await(states: Flow<S>, done: (S) -> Boolean): S = runBlocking { withTimeout(10_000) { states.first(done) } }

    @Test
    fun quickViewModelsReadAPairFromTheDatabase() {
        // Robolectric creates the manifest's application, so the cast gives the app's own
        // component graph.
        val app = RuntimeEnvironment.getApplication() as RateApp
        val quick = app.quickComponent
        val id = runBlocking {
            val group = app.coreComponent.getGroupByIdOrCreateDefaultUseCaseProvider.get()(null, GroupFeatureType.Quick)
            (quick.quickRepoProvider.get() as QuickRepoImpl).save(
                QuickPair(0, "USD", BigDecimal.TEN, listOf(Amount("EUR", BigDecimal("9"))), OffsetDateTime.now(), null, group.id),
            )
        }

        // The providers give the factory as a general type, hence the casts to the concrete
        // factories.
        val add = (quick.factoryProvider.get() as AddQuickViewModelFactory.Factory).create().create(id, null, false, null)
        val state = await(add.container.stateFlow) { it.currencies.isNotEmpty() }
        assertEquals(listOf("USD", "EUR"), state.currencies.map { it.code })

        val main = (quick.factoryProvider2.get() as QuickViewModelFactory.Factory).create()
            .create(quick.getSortedPinnedQuickPairsUseCaseProvider.get() as GetSortedPinnedQuickPairsUseCase)
        val pages = await(main.container.stateFlow) { state -> state.pages.any { it.others.isNotEmpty() } }.pages
        assertEquals(listOf(id), pages.single().others.map { it.id })
    }
}
