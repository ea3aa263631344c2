/*
 * Turns a fiat rates response into currencies, one per rate entry.
 */
package dev.melderix.rate.core.data.mapper

import dev.melderix.rate.core.data.network.dto.FiatRateResponse
import dev.melderix.rate.core.domain.model.Currency

class FiatRateResponseMapper {
    /**
     * When the name map or its entry is missing, the name falls back to the code, so EUR is named
     * EUR.
     */
    fun map(response: FiatRateResponse): List<Currency> =
        response.rates.map { (code, rate) -> Currency(code, response.names?.get(code) ?: code, rate) }
}
