package dev.melderix.rate.feature.quick.presentation.main

import dev.melderix.rate.core.domain.model.Currency
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import java.time.OffsetDateTime

/** One page per quick group; [lastUpdate] is when the rates were fetched. */
data class QuickScreenState(val pages: List<Page> = emptyList(), val lastUpdate: OffsetDateTime? = null) {
    /** A group's pinned and other pairs (at current rates), and the currencies a new pair starts from. */
    data class Page(
        val group: Group,
        val pinned: List<QuickPair>,
        val others: List<QuickPair>,
        val frequent: List<Currency>,
        val all: List<Currency>,
    )
}
