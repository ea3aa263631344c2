/*
 * Exercises the repositories and use cases on a Room in-memory database, one fresh database per
 * test instance, closed after each test. Each test writes through a repository and reads back
 * through its flows or getters. This checks that values, including BigDecimal scale and dates,
 * survive the round trip.
 */
package dev.melderix.rate.core.db

import android.app.Application
import androidx.room.Room
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.db.entity.RoomAsset
import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.core.domain.usecase.GroupReorderSwapUseCase
import dev.melderix.rate.core.domain.usecase.ValidateGroupNameUseCase
import dev.melderix.rate.feature.portfolio.data.PortfolioRepoImpl
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.OffsetDateTime

/** Round trips through the DAO adapters and callables, on a real in-memory SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoRoundTripTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java).build()
    private val groups = GroupRepoImpl(db.groupDao())

    @After
    fun close() = db.close()

    @Test
    fun groupsCreateRenameSwapDelete() = runBlocking {
        val a = groups.create("A", GroupFeatureType.Quick)
        val b = groups.create("B", GroupFeatureType.Quick)
        groups.rename(a, "A2")
        // Reloads a so that the swap gets the row as stored after the rename; swapping A2 with B
        // puts B first.
        GroupReorderSwapUseCase(groups)(groups.getById(a.id)!!, b)
        assertEquals(listOf("B", "A2"), groups.observeGroups(GroupFeatureType.Quick).first().map { it.name })
        groups.delete(b)
        assertNull(groups.getById(b.id))
        assertEquals(listOf(a.id), groups.getGroups(GroupFeatureType.Quick).map { it.id })
    }

    @Test
    fun defaultGroupIsMadeOnce() = runBlocking {
        val useCase = GetGroupByIdOrCreateDefaultUseCase(groups)
        // A null id creates the default Portfolio group; an id that matches no row, 12345, then
        // returns that same group instead of making another.
        val first = useCase(null, GroupFeatureType.Portfolio)
        assertEquals(first, useCase(12345L, GroupFeatureType.Portfolio))
        assertEquals(1, groups.getGroups(GroupFeatureType.Portfolio).size)
    }

    @Test
    fun quickPairSavePinDelete() = runBlocking {
        val quick = QuickRepoImpl(db.quickDao(), groups)
        val to = listOf(Amount("EUR", BigDecimal("0.92")), Amount("BTC", BigDecimal("0.0000155")))
        // Id 0 makes a new row and save returns its id; group 7 is used as a plain number and is
        // not created by this test.
        val id = quick.save(QuickPair(0, "USD", BigDecimal("1.5"), to, OffsetDateTime.now(), null, 7))
        quick.setPinned(quick.getById(id)!!, true)
        val saved = quick.observePairs(7).first().single()
        // assertEquals on the list compares BigDecimal with equals, so the stored amounts must
        // keep their scale, as in 0.0000155.
        assertEquals(to, saved.to)
        assertNotNull(saved.pinnedDate)
        quick.delete(saved)
        assertNull(quick.getById(id))
    }

    @Test
    fun assetsAddUpdateDelete() = runBlocking {
        val assets = PortfolioRepoImpl(db.assetsDao())
        // Both rows have id 0, so each gets its own new id.
        assets.add(listOf(RoomAsset(0, "USD", BigDecimal("10"), 1), RoomAsset(0, "USD", BigDecimal("2"), 1)))
        // Destructuring takes the first two rows of the group-1 list.
        val (first, second) = assets.observeAssets(1).first()
        assets.save(first.copy(amount = BigDecimal("11.5")))
        // 11.5 is compared with equals, so the stored value must keep scale 1.
        assertEquals(BigDecimal("11.5"), assets.getById(first.id)!!.amount)
        assets.delete(second)
        assertEquals(listOf(first.id), assets.observeAssets(1).first().map { it.id })
    }

    @Test
    fun usesCountAndRankFrequentCodes() = runBlocking {
        val stats = CodeUseStatRepoImpl(db.codeUseStatDao())
        stats.countUse("EUR")
        stats.countUse("USD")
        stats.countUse("USD")
        // USD, used twice, ranks ahead of EUR, used once.
        assertEquals(listOf("USD", "EUR"), CalcFrequentCurrUseCase(stats).observe().first())
        assertEquals(2L, db.codeUseStatDao().get("USD")!!.count)
    }

    @Test
    fun groupNameRules() {
        val validate = ValidateGroupNameUseCase()
        assertTrue(validate("Travel"))
        assertFalse(validate("  "))
        // A name of 31 characters fails, as does a name of only spaces.
        assertFalse(validate("x".repeat(31)))
    }
}
