package dev.melderix.rate.core.domain.model

import java.math.BigDecimal

/** A fiat or crypto currency with its [rate]: units of it per 1 of the rates' base currency. */
data class Currency(val code: String, val name: String, val rate: BigDecimal)

/** The currencies of [codes], in their order; codes without a currency are left out. */
fun List<Currency>.withCodes(codes: List<String>): List<Currency> = codes.mapNotNull { code -> find { it.code == code } }
