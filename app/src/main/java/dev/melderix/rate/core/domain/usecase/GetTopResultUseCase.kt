/*
 * Ranks currencies against a search query by how well the code or the name matches, and returns
 * only the currencies that match, best rank first.
 */
package dev.melderix.rate.core.domain.usecase

import dev.melderix.rate.core.domain.model.Currency

class GetTopResultUseCase {
    /** Currencies matching [query] (case-insensitive): exact code first, then code prefix, then name. */
    operator fun invoke(query: String, all: List<Currency>): List<Currency> {
        // Surrounding spaces are ignored, so " usd " still matches USD exactly.
        val q = query.trim()
        // Example for "us": USD's code starts with it, so it ranks 1, and a currency whose name
        // merely contains "us" ranks 2. sortedBy is stable, so currencies of equal rank keep their
        // order from all.
        return all.mapNotNull { currency ->
            when {
                currency.code.equals(q, true) -> 0
                currency.code.startsWith(q, true) -> 1
                currency.name.contains(q, true) -> 2
                else -> null
            }?.let { it to currency }
        }.sortedBy { it.first }.map { it.second }
    }
}
