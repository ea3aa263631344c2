package dev.melderix.rate.core.data.network.dto

import java.math.BigDecimal

/** `fiat-rates.json`: units of each code per 1 [base] on [date], and the codes' names. */
data class FiatRateResponse(
    val base: String,
    val date: String,
    val rates: Map<String, BigDecimal>,
    val names: Map<String, String>?,
)
