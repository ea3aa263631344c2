/*
 * Creates a SearchViewModel from the four dependencies it holds, in constructor order. Each
 * create() gives a new view model that shares the same dependency instances.
 */
package dev.melderix.rate.feature.search.presentation

import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.currency.CurrencyRepoImpl
import dev.melderix.rate.core.domain.usecase.CalcFrequentCurrUseCase
import dev.melderix.rate.core.domain.usecase.GetTopResultUseCase

class SearchViewModelFactory(
    private val analytics: AnalyticsManagerImpl,
    private val calcFrequentCurr: CalcFrequentCurrUseCase,
    private val currencyRepo: CurrencyRepoImpl,
    private val getTopResult: GetTopResultUseCase,
) {
    fun create() = SearchViewModel(analytics, calcFrequentCurr, currencyRepo, getTopResult)
}
