/*
 * Fetches the fiat rates response from the API and maps it into a currency list.
 */
package dev.melderix.rate.core.data.repo.currency

import dev.melderix.rate.core.data.mapper.FiatRateResponseMapper
import dev.melderix.rate.core.data.network.api.FiatAPI
import dev.melderix.rate.core.domain.model.Currency

class FiatCurrencyDataSource(private val api: FiatAPI, private val mapper: FiatRateResponseMapper) {
    suspend fun fetch(): List<Currency> = mapper.map(api.get())
}
