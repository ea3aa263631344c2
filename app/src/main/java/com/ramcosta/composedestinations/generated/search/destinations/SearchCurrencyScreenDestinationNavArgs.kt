/*
 * Holds the three optional arguments of the currency search destination.
 */
package com.ramcosta.composedestinations.generated.search.destinations

data class SearchCurrencyScreenDestinationNavArgs(
    val navKey: String?,
    val navPos: Int?,
    val prohibitedCodes: Array<String>?,
)
