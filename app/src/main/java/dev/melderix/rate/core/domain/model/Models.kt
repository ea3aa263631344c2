/*
 * Domain values for groups and currency amounts, plus conversions between an amount's decimal form
 * and its text form.
 */
package dev.melderix.rate.core.domain.model

import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Each group belongs to exactly one feature, and group lookups filter by it.
 */
enum class GroupFeatureType { Quick, Portfolio, PairAlert }

data class Group(
    val id: Long,
    val name: String,
    val orderIndex: Int,
    val creationTime: OffsetDateTime,
    val featureType: GroupFeatureType,
)

data class Amount(val code: String, val amount: BigDecimal)

/** Amount with its number as text: what the `to` column's JSON and the amount inputs hold. */
data class AmountStr(val code: String, val amount: String)

/**
 * Text that does not parse, such as "1,5" or "abc", becomes zero instead of failing.
 */
fun AmountStr.toAmount(): Amount = Amount(code, amount.toBigDecimalOrNull() ?: BigDecimal.ZERO)

/**
 * toPlainString never uses exponent notation, so 1E+3 becomes "1000".
 */
fun Amount.toAmountStr(): AmountStr = AmountStr(code, amount.toPlainString())
