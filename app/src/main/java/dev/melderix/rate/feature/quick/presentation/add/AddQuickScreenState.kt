package dev.melderix.rate.feature.quick.presentation.add

import dev.melderix.rate.core.domain.model.AmountStr
import dev.melderix.rate.core.domain.model.Group

/** The pair being made: its first amount is the `from` one; [group] is where it is saved. */
data class AddQuickScreenState(
    val currencies: List<AmountStr> = emptyList(),
    val group: Group? = null,
    val availableGroups: List<Group> = emptyList(),
)
