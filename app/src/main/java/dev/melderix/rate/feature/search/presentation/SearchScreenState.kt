/*
 * Holds the search screen's three currency lists, all empty until the view model's first reduce.
 */
package dev.melderix.rate.feature.search.presentation

import dev.melderix.rate.core.domain.model.Currency

data class SearchScreenState(
    val frequent: List<Currency> = emptyList(),
    val all: List<Currency> = emptyList(),
    val filtered: List<Currency> = emptyList(),
)
