/*
 * Fetches crypto prices from the API and maps them into currencies rated against the base.
 */
package dev.melderix.rate.core.data.repo.currency

import dev.melderix.rate.core.data.mapper.CryptoRateResponseMapper
import dev.melderix.rate.core.data.network.api.CryptoAPI
import dev.melderix.rate.core.domain.model.Currency

class CryptoCurrencyDataSource(private val api: CryptoAPI, private val mapper: CryptoRateResponseMapper) {
    suspend fun fetch(): List<Currency> = mapper.map(api.getCryptoRates())
}
