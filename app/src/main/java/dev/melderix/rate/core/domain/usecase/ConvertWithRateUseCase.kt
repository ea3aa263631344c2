/*
 * Converts an amount between two currency codes through their rates against one common base, using
 * either the repository's current list or a list the caller already holds.
 */
package dev.melderix.rate.core.domain.usecase

import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.domain.model.Currency
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.math.MathContext

class ConvertWithRateUseCase(private val currencyRepo: CurrencyRepoImpl) {
    /**
     * Takes only the first list that the currencies flow emits, so the call suspends until the
     * repository has emitted once.
     */
    suspend operator fun invoke(amount: BigDecimal, from: String, to: String): BigDecimal? =
        convert(amount, from, to, currencyRepo.currencies.first())

    /** Cross rate through the base: amount * rate[to] / rate[from]; null when a rate is missing. */
    fun convert(amount: BigDecimal, from: String, to: String, rates: List<Currency>): BigDecimal? {
        val fromRate = rates.find { it.code == from }?.rate ?: return null
        val toRate = rates.find { it.code == to }?.rate ?: return null
        // Example: 10 from a code at rate 2 to a code at rate 5 gives 10 * 5 / 2 = 25. DECIMAL64
        // caps the quotient at 16 digits, so a result like 1 / 3 is rounded instead of throwing.
        // fromRate must be nonzero, or divide throws ArithmeticException.
        return amount.multiply(toRate).divide(fromRate, MathContext.DECIMAL64).stripTrailingZeros()
    }
}
