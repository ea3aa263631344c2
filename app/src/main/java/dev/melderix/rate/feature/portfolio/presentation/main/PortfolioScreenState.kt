/*
 * Models the portfolio screen as pages in the view model's group order. Each page holds its
 * assets, their converted values and its total, and groups gives the pager the same groups in the
 * same order.
 */
package dev.melderix.rate.feature.portfolio.presentation.main

import dev.melderix.rate.core.db.entity.RoomAsset
import dev.melderix.rate.core.domain.model.Group
import java.math.BigDecimal

/** One page per portfolio group; values and totals are in [currency]. */
data class PortfolioScreenState(val pages: List<PortfolioPage> = emptyList(), val currency: String = "") {
    val groups get() = pages.map { it.group }
}

/** [total] sums the values that have rates. */
data class PortfolioPage(val group: Group, val assets: List<PortfolioAsset>, val total: BigDecimal)

/** [value] is null when a rate is missing. */
data class PortfolioAsset(val asset: RoomAsset, val value: BigDecimal?)
