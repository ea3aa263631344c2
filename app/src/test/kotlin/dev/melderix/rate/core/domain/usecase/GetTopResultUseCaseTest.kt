/*
 * Checks the search ranking for "Eth": ETH matches the code ignoring case, ETHW starts with it,
 * BETH gets in only through its name, and USD is dropped.
 */
package dev.melderix.rate.core.domain.usecase

import dev.melderix.rate.core.domain.model.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class GetTopResultUseCaseTest {
    @Test
    fun ranksExactCodeThenCodePrefixThenName() {
        val all = listOf("BETH" to "Beacon Ether", "ETH" to "Ethereum", "ETHW" to "EthereumPoW", "USD" to "US Dollar")
            .map { (code, name) -> Currency(code, name, BigDecimal.ONE) }
        assertEquals(listOf("ETH", "ETHW", "BETH"), GetTopResultUseCase()("Eth", all).map { it.code })
    }
}
