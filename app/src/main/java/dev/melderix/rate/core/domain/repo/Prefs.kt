/*
 * The settings contract: the portfolio currency is observed as a flow and changed through a
 * suspending setter.
 */
package dev.melderix.rate.core.domain.repo

import kotlinx.coroutines.flow.Flow

/** The user's settings. */
interface Prefs {
    /** The currency the portfolio shows its values and total in. */
    val portfolioCurrency: Flow<String>

    suspend fun setPortfolioCurrency(code: String)
}
