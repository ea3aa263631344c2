/*
 * Holds the edit state for one stored asset, loaded by id when the container starts, and writes
 * changes back through the portfolio repo. Until the load finishes, asset is null, so save and
 * delete do nothing. Every finished action posts the single Unit side effect.
 */
package dev.melderix.rate.feature.portfolio.presentation.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.melderix.rate.core.data.repo.AnalyticsManagerImpl
import dev.melderix.rate.core.data.repo.CodeUseStatRepoImpl
import dev.melderix.rate.core.db.entity.RoomAsset
import dev.melderix.rate.feature.portfolio.data.PortfolioRepoImpl
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

/** [asset] is null until loaded; [code] and [amount] are the edited values. */
data class EditAssetScreenState(val asset: RoomAsset? = null, val code: String = "", val amount: String = "")

/** The only side effect: the screen is done (saved or deleted). */
class EditAssetViewModel(
    assetId: Long,
    private val analytics: AnalyticsManagerImpl,
    private val codeUseStatRepo: CodeUseStatRepoImpl,
    private val portfolioRepo: PortfolioRepoImpl,
) : ViewModel(), ContainerHost<EditAssetScreenState, Unit> {
    override val container = viewModelScope.container<EditAssetScreenState, Unit>(EditAssetScreenState()) {
        // A missing asset posts the side effect at once, so the screen leaves without showing
        // empty fields.
        val asset = portfolioRepo.getById(assetId) ?: return@container postSideEffect(Unit)
        // toPlainString shows a stored 1E+3 as 1000 rather than in exponent form.
        reduce { EditAssetScreenState(asset, asset.code, asset.amount.toPlainString()) }
    }

    fun onCurrencyPicked(code: String) = intent { reduce { state.copy(code = code) } }

    fun onAmountChange(amount: String) = intent { reduce { state.copy(amount = amount) } }

    fun save() = intent {
        val asset = state.asset ?: return@intent
        val amount = state.amount.toBigDecimalOrNull() ?: return@intent
        // Saves a copy of the loaded row with the edited code and amount, so its id and group are
        // kept.
        portfolioRepo.save(asset.copy(code = state.code, amount = amount))
        // The use count goes up only when the currency actually changed; editing only the amount
        // of a USD asset counts nothing.
        if (state.code != asset.code) codeUseStatRepo.countUse(state.code)
        analytics.log("portfolio_asset_edit")
        postSideEffect(Unit)
    }

    fun delete() = intent {
        portfolioRepo.delete(state.asset ?: return@intent)
        analytics.log("portfolio_asset_delete")
        postSideEffect(Unit)
    }
}
