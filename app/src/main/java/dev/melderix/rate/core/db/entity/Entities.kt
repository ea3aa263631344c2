/*
 * Plain data holders for the four tables: the DAO callables build them from cursors, and the
 * adapters bind their fields back into statements.
 */
package dev.melderix.rate.core.db.entity

import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.model.GroupFeatureType
import java.math.BigDecimal
import java.time.OffsetDateTime

// Room annotations would only document these here: Database_Impl is written out by hand.

data class RoomGroup(
    val id: Long,
    val name: String,
    val orderIndex: Int,
    val creationTime: OffsetDateTime,
    val featureType: GroupFeatureType,
)

/** Table `quick_pair_table`. */
data class RoomQuickPair(
    val id: Long,
    val from: String,
    val amount: BigDecimal,
    val to: List<Amount>,
    val calculatedDate: OffsetDateTime,
    val pinnedDate: OffsetDateTime?,
    val groupId: Long,
)

/** Table `portfolio_table`. */
data class RoomAsset(val id: Long, val code: String, val amount: BigDecimal, val groupId: Long)

/**
 * code is this table's primary key, so each code has one row; lastUsedDate is stored as its
 * toString text.
 */
data class RoomCodeUseStat(val code: String, val count: Long, val lastUsedDate: OffsetDateTime)
