/*
 * A saved conversion: an amount in from, its amounts in the to currencies, when they were
 * calculated, when it was pinned (null if not) and its group.
 */
package dev.melderix.rate.feature.quick.domain.model

import dev.melderix.rate.core.domain.model.Amount
import java.math.BigDecimal
import java.time.OffsetDateTime

data class QuickPair(
    val id: Long,
    val from: String,
    val amount: BigDecimal,
    val to: List<Amount>,
    val calculatedDate: OffsetDateTime,
    val pinnedDate: OffsetDateTime?,
    val groupId: Long,
)
