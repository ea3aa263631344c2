package dev.melderix.rate.core.domain.model

import java.math.BigDecimal

/** A fiat or crypto currency with its [rate]: units of it per 1 of the rates' base currency. */
data class Currency(val code: String, val name: String, val rate: BigDecimal)
