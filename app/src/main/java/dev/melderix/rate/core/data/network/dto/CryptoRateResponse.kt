package dev.melderix.rate.core.data.network.dto

import java.math.BigDecimal

/** One entry of `crypto-rates.json`: the price of 1 [code] in the fiat rates' base currency. */
data class CryptoRateResponse(val code: String, val name: String, val price: BigDecimal)
