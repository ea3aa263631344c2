/*
 * Keeps the currency amounts of one quick pair, recalculating the others from whichever amount
 * changed, and saves the pair through the quick repo into the chosen group. The container first
 * builds the list from the stored pair or from newCode. It then resolves the group and loads the
 * available quick groups. Every change goes through recalculated and then setState, which replaces
 * currencies, group and groups together.
 */
package dev.melderix.rate.feature.quick.presentation.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.data.repo.GroupRepoImpl
import dev.melderix.rate.core.domain.model.AmountStr
import dev.melderix.rate.core.domain.model.Group
import dev.melderix.rate.core.domain.model.GroupFeatureType
import dev.melderix.rate.core.domain.model.toAmount
import dev.melderix.rate.core.domain.model.toAmountStr
import dev.melderix.rate.core.domain.usecase.ConvertWithRateUseCase
import dev.melderix.rate.core.domain.usecase.GetGroupByIdOrCreateDefaultUseCase
import dev.melderix.rate.core.presentation.ui.GroupCreateDialogLambda3
import dev.melderix.rate.core.presentation.ui.shown
import dev.melderix.rate.feature.quick.data.QuickRepoImpl
import dev.melderix.rate.feature.quick.domain.model.QuickPair
import dev.melderix.rate.feature.search.presentation.SearchNavResult
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import java.time.OffsetDateTime

/**
 * Makes a new pair, or edits pair [quickPairId] ([reuseNotEdit] saves it as a new one instead). Its side effect
 * is the saved pair's group id, sent back to the quick screen.
 */
class AddQuickViewModel(
    private val quickPairId: Long?,
    newCode: String?,
    private val reuseNotEdit: Boolean,
    groupId: Long?,
    private val quickRepo: QuickRepoImpl,
    private val groupRepo: GroupRepoImpl,
    private val codeUseStatRepo: CodeUseStatRepoImpl,
    private val getGroupByIdOrCreateDefault: GetGroupByIdOrCreateDefaultUseCase,
    private val convertWithRate: ConvertWithRateUseCase,
    private val analytics: AnalyticsManagerImpl,
) : ViewModel(), ContainerHost<AddQuickScreenState, Int> {
    override val container = viewModelScope.container<AddQuickScreenState, Int>(AddQuickScreenState()) {
        // A missing id, or an id with no stored pair, gives null; the list then comes from newCode
        // or starts empty.
        val pair = quickPairId?.let { quickRepo.getById(it) }
        val start = when {
            // The from amount comes first and the to amounts follow, the order save depends on.
            // For example, a pair of 10 USD to EUR and GBP starts as USD 10, then EUR, then GBP.
            pair != null -> listOf(AmountStr(pair.from, pair.amount.toPlainString())) + pair.to.map { it.toAmountStr() }
            // A new code starts at 1, so EUR gives one row, EUR 1, with nothing to convert yet.
            newCode != null -> listOf(AmountStr(newCode, "1"))
            else -> emptyList()
        }
        // An explicit groupId wins over the stored pair's group; when both are missing, null is
        // passed to the use case.
        val group = getGroupByIdOrCreateDefault(groupId ?: pair?.groupId, GroupFeatureType.Quick)
        // Converting from index 0 refreshes the stored to amounts at current rates and keeps those
        // without a rate.
        setState(recalculated(start, 0), group, groupRepo.getGroups(GroupFeatureType.Quick))
    }

    fun onAmountChange(index: Int, text: String) = intent {
        // The typed text replaces only that entry, and the others are then converted from it. With
        // USD 1 and EUR 0.9, typing 2 for USD sets EUR to the conversion of 2 USD, while clearing
        // the field leaves EUR as it was.
        val list = state.currencies.toMutableList().also { it[index] = it[index].copy(amount = text) }
        setState(recalculated(list, index), state.group, state.availableGroups)
    }

    /** A picked currency replaces the one at its navPos ([NAV_KEY_CHANGE]) or is added. */
    fun onCurrencyPicked(result: SearchNavResult) = intent {
        val list = state.currencies
        val pos = result.navPos
        // Replacement needs the CHANGE key and a position inside the list; any other result,
        // including a stale position, appends instead.
        val next = if (result.navKey == NAV_KEY_CHANGE && pos != null && pos in list.indices) {
            // The replaced entry keeps its amount under the new code.
            list.toMutableList().also { it[pos] = AmountStr(result.code, it[pos].amount) }
        } else {
            // The first currency starts at 1 so there is a value to convert from; later ones start
            // empty and are filled by recalculated.
            list + AmountStr(result.code, if (list.isEmpty()) "1" else "")
        }
        // Recalculating from index 0 converts every other entry from the first one. With USD 1,
        // picking EUR fills EUR with 1 USD converted. Changing the first code reconverts all the
        // rest from its old amount.
        setState(recalculated(next, 0), state.group, state.availableGroups)
    }

    fun onGroupSelected(group: Group) = intent { setState(state.currencies, group, state.availableGroups) }

    fun save() = intent {
        val list = state.currencies
        val group = state.group ?: return@intent
        // The stored pair is read again at save time to keep its id and pin date.
        val old = quickPairId?.let { quickRepo.getById(it) }
        // With reuseNotEdit the old pair is ignored, so the save inserts a new unpinned pair with
        // id 0 and the original stays.
        val edited = if (reuseNotEdit) null else old
        // first() needs a non-empty list; the screen enables Save only with two or more
        // currencies.
        val first = list.first().toAmount()
        // The first entry becomes from and the rest become to; calculatedDate is set to now on
        // every save.
        quickRepo.save(
            QuickPair(edited?.id ?: 0, first.code, first.amount, list.drop(1).map { it.toAmount() }, OffsetDateTime.now(), edited?.pinnedDate, group.id),
        )
        // Every code in the pair is counted as used, not only the new ones.
        list.forEach { codeUseStatRepo.countUse(it.code) }
        analytics.log(if (edited != null) "quick_pair_edit" else "quick_pair_add", "currencies" to list.size)
        // The Long group id is narrowed with toInt to fit the Int side effect that the screen
        // returns.
        postSideEffect(group.id.toInt())
    }

    /**
     * Builds the reducer from the three values through GroupCreateDialogLambda3 and casts it to
     * the reduce lambda type; the cast is unchecked. All three fields are given on every call, so
     * a caller keeps a field by passing its current value.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun Syntax<AddQuickScreenState, Int>.setState(currencies: List<AmountStr>, group: Group?, groups: List<Group>) =
        reduce(GroupCreateDialogLambda3(currencies, group, groups, 1) as IntentContext<AddQuickScreenState>.() -> AddQuickScreenState)

    /** Every amount but the one at [index] converted from it; kept where a rate is missing or the number is not one. */
    private suspend fun recalculated(list: List<AmountStr>, index: Int): List<AmountStr> {
        // An index outside the list returns the list unchanged.
        val source = list.getOrNull(index) ?: return list
        val value = source.amount.toBigDecimalOrNull() ?: return list
        // Entries whose conversion returns null keep their text, and converted ones are formatted
        // by shown. With source USD 2 and entries EUR and XYZ, where only EUR has a rate, only EUR
        // changes.
        return list.mapIndexed { i, item ->
            if (i == index) item
            else convertWithRate(value, source.code, item.code)
                ?.let { item.copy(amount = it.shown()) } ?: item
        }
    }

    companion object {
        /** The search key that makes a picked currency replace the one at its position. */
        const val NAV_KEY_CHANGE = "CHANGE"
    }
}

/** Builds [AddQuickViewModel] from the quick component's bindings and the screen's navigation arguments. */
class AddQuickViewModelFactory(
    private val quickRepo: QuickRepoImpl,
    private val groupRepo: GroupRepoImpl,
    private val codeUseStatRepo: CodeUseStatRepoImpl,
    private val getGroupByIdOrCreateDefault: GetGroupByIdOrCreateDefaultUseCase,
    private val convertWithRate: ConvertWithRateUseCase,
    private val analytics: AnalyticsManagerImpl,
) {
    /**
     * Only the four screen arguments are passed per call; the other six come from the factory's
     * injected fields.
     */
    fun create(quickPairId: Long?, newCode: String?, reuseNotEdit: Boolean, groupId: Long?) = AddQuickViewModel(
        quickPairId, newCode, reuseNotEdit, groupId,
        quickRepo, groupRepo, codeUseStatRepo, getGroupByIdOrCreateDefault, convertWithRate, analytics,
    )

    /**
     * The component's factory provider supplies this interface, and its create() returns the
     * factory that AddQuickScreen uses.
     */
    interface Factory {
        fun create(): AddQuickViewModelFactory
    }
}
