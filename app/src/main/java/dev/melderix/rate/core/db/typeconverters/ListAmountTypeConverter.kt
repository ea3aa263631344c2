/*
 * Maps each Amount to AmountStr and writes the list with Gson as a JSON array; an empty list gives
 * [].
 */
package dev.melderix.rate.core.db.typeconverters

import com.google.gson.Gson
import dev.melderix.rate.core.domain.model.Amount
import dev.melderix.rate.core.domain.model.toAmountStr

/** The `to` column: a JSON array of AmountStr (read back in QuickPairQueryCallable). */
class ListAmountTypeConverter {
    fun fromListAmount(value: List<Amount>): String = Gson().toJson(value.map { it.toAmountStr() })
}
