/*
 * Starts from the cached currency list. Each refresh fetches fiat and crypto rates, writes the
 * cache, publishes the list and records the time.
 */
package dev.melderix.rate.core.data.repo.currency

import com.google.gson.Gson
import dev.melderix.rate.core.data.repo.TimestampRepoImpl
import dev.melderix.rate.core.domain.model.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.time.OffsetDateTime

/**
 * All currencies, fiat and crypto, with their rates against the fiat base. The last fetched list is
 * kept in [cacheFile] (JSON) for offline use; a failed fetch leaves it and its time as they were.
 */
class CurrencyRepoImpl(
    private val fiat: FiatCurrencyDataSource,
    private val crypto: CryptoCurrencyDataSource,
    private val timestampRepo: TimestampRepoImpl,
    private val cacheFile: File,
) {
    private val gson = Gson()
    /**
     * The cache is read and parsed synchronously when the repo is built; with no file, the list
     * starts empty.
     */
    private val state = MutableStateFlow(
        if (cacheFile.exists()) gson.fromJson(cacheFile.readText(), Array<Currency>::class.java).toList() else emptyList()
    )

    val currencies: Flow<List<Currency>> = state

    suspend fun refresh(): Boolean = withContext(Dispatchers.IO) {
        try {
            // Fetches fiat, then crypto, one after the other; if either throws, nothing below runs
            // and refresh returns false.
            val all = (fiat.fetch() + crypto.fetch()).sortedBy { it.code }
            // Written before the state and the timestamp, so a failed write leaves both unchanged.
            cacheFile.writeText(gson.toJson(all))
            state.value = all
            timestampRepo.set(OffsetDateTime.now())
            true
        } catch (e: Exception) {
            false
        }
    }
}
