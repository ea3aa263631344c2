package dev.melderix.rate.core.di

import android.os.Looper
import dev.melderix.rate.RateApp
import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import dev.melderix.rate.feature.quick.presentation.add.AddQuickViewModelFactory
import dev.melderix.rate.feature.quick.presentation.main.QuickViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class QuickComponentTest {
    private fun <T : Any> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("no value")
    }

    @Test
    fun quickViewModelsReadAPairFromTheDatabase() {
        val app = RuntimeEnvironment.getApplication() as RateApp
        val quick = app.quickComponent
        val id = runBlocking {
            val group = app.coreComponent.prepopulateDefaultGroupUseCaseProvider.get()(null, GroupFeatureType.Quick)
            (quick.quickRepoProvider.get() as QuickRepoImpl).save(
                QuickPair(0, "USD", BigDecimal.TEN, listOf(Amount("EUR", BigDecimal("9"))), OffsetDateTime.now(), null, group.id),
            )
        }

        val add = (quick.factoryProvider.get() as AddQuickViewModelFactory.Factory).create().create(id, null, false, null)
        val currencies = await { add.container.stateFlow.value.currencies.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("USD", "EUR"), currencies.map { it.code })

        val main = (quick.factoryProvider2.get() as QuickViewModelFactory.Factory).create().create()
        val page = await { main.container.stateFlow.value.pages.firstOrNull()?.takeIf { it.others.isNotEmpty() } }
        assertEquals(listOf(id), page.others.map { it.id })
    }
}
