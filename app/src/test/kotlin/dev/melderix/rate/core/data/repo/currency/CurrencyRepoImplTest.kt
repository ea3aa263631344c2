/*
 * Runs CurrencyRepoImpl against a real HTTP server on localhost, with its rates and timestamp
 * files in a temp directory. It checks the merged fiat and crypto list and conversions through the
 * base currency. JUnit makes a new instance per test, so each test gets its own server and
 * directory. repo() can be called twice to get a fresh repository over the same files, as after a
 * restart.
 */
package dev.melderix.rate.core.data.repo.currency

import dev.melderix.rate.core.data.mapper.CryptoRateResponseMapper
import dev.melderix.rate.core.data.mapper.FiatRateResponseMapper
import dev.melderix.rate.core.data.network.RatesApis
import dev.melderix.rate.core.data.repo.TimestampRepoImpl
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.math.BigDecimal
import java.nio.file.Files
import java.nio.file.Path

/** Rates fetched from the rates host's stand-in (stubs/rates-host) through the real APIs. */
class CurrencyRepoImplTest {
    private val server = RatesHost.start(0, Path.of("../stubs/rates-host/data"))
    private val dir: File = Files.createTempDirectory("rates").toFile()

    private fun repo(): Pair<CurrencyRepoImpl, TimestampRepoImpl> {
        val apis = RatesApis("http://127.0.0.1:${server.address.port}/")
        val timestamps = TimestampRepoImpl(File(dir, "rates-time.txt"))
        return CurrencyRepoImpl(
            FiatCurrencyDataSource(apis.fiat, FiatRateResponseMapper()),
            CryptoCurrencyDataSource(apis.crypto, CryptoRateResponseMapper()),
            timestamps,
            File(dir, "rates.json"),
        ) to timestamps
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchesRatesAndConvertsThroughTheBase() = runBlocking {
        val (repo, timestamps) = repo()
        assertTrue(repo.refresh())
        val all = repo.currencies.first()
        // Fiat and crypto codes come back as one list sorted by code.
        assertEquals(listOf("AUD", "BTC", "CAD", "CHF", "CNY", "ETH", "EUR", "GBP", "JPY", "SOL", "USD"), all.map { it.code })
        assertEquals("Bitcoin", all.first { it.code == "BTC" }.name)
        assertNotNull(timestamps.lastUpdate.first())

        val convert = ConvertWithRateUseCase(repo)
        // 92 EUR is 92 / 0.92 = 100 USD, and times 155 that gives 15500 JPY; compareTo ignores
        // BigDecimal scale, which equals would not.
        assertEquals(0, convert(BigDecimal("92"), "EUR", "JPY")!!.compareTo(BigDecimal("15500")))
        // 2 BTC at 60000 USD is 120000 USD, and times 0.92 that gives 110400 EUR.
        assertEquals(0, convert(BigDecimal("2"), "BTC", "EUR")!!.compareTo(BigDecimal("110400")))
        // An unknown code yields null rather than an exception.
        assertEquals(null, convert(BigDecimal.ONE, "EUR", "XXX"))
    }

    @Test
    fun failedFetchKeepsLastRatesAndTime() = runBlocking {
        val (repo, timestamps) = repo()
        assertTrue(repo.refresh())
        val rates = repo.currencies.first()
        val time = timestamps.lastUpdate.first()
        server.stop(0)

        // With the server stopped, refresh reports false and leaves both the rates and the time as
        // they were.
        assertFalse(repo.refresh())
        assertEquals(rates, repo.currencies.first())
        assertEquals(time, timestamps.lastUpdate.first())
        // offline, a new start reads the kept rates and time
        val (again, againTimes) = repo()
        assertEquals(rates, again.currencies.first())
        assertEquals(time, againTimes.lastUpdate.first())
    }
}
