// The portfolio screen as called with an explicit composer and changed flags.
package dev.melderix.rate.feature.portfolio.presentation.main

import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.generated.portfolio.destinations.AddAssetScreenDestination
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.ResultRecipientImpl
import dev.melderix.rate.core.presentation.ui.composed
import dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult
import dev.melderix.rate.feature.quick.presentation.main.RateNavigator

/**
 * Gives PortfolioScreen a form that is called with an explicit Composer. The composable runs
 * inside composed(composer), with the navigator and the recipient passed on.
 */
object PortfolioScreenKt {
    /**
     * The cast of the recipient to its typed ResultRecipient is unchecked, because generic types
     * are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun PortfolioScreen(navigator: RateNavigator, recipient: ResultRecipientImpl, composer: Composer, changed: Int) =
        composed(composer) {
            PortfolioScreen(navigator, recipient as ResultRecipient<AddAssetScreenDestination, AddAssetsNavResult?>)
        }
}
