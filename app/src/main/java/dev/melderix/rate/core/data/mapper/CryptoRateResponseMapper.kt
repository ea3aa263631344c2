/*
 * Turns crypto price entries into currencies.
 */
package dev.melderix.rate.core.data.mapper

import dev.melderix.rate.core.data.network.dto.CryptoRateResponse
import dev.melderix.rate.core.domain.model.Currency
import java.math.BigDecimal
import java.math.MathContext

/**
 * For example, price 50000 gives 0.00002. DECIMAL128 keeps 34 digits, so a non-terminating
 * quotient is rounded, and a price of 0 throws ArithmeticException.
 */
class CryptoRateResponseMapper {
    /** A price per coin in the base becomes coins per 1 of the base. */
    fun map(response: List<CryptoRateResponse>): List<Currency> =
        response.map { Currency(it.code, it.name, BigDecimal.ONE.divide(it.price, MathContext.DECIMAL128)) }
}
