/*
 * Supplies a two-argument composable callback that draws QuickScreen or PortfolioScreen with the
 * stored navigator and result recipient, chosen by classId. The composer argument is cast and
 * passed on, while the changed argument is ignored.
 */
package dev.melderix.rate.feature.quick.presentation.main

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import com.ramcosta.composedestinations.result.ResultRecipientImpl
import dev.melderix.rate.feature.portfolio.presentation.main.PortfolioScreenKt

class QuickScreenLambda2(
    private val navigator: RateNavigator,
    private val resultRecipient: ResultRecipientImpl,
    unused: Int,
    private val classId: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Throws ClassCastException if the caller passes anything other than a ComposerImpl.
        composer as ComposerImpl
        // Only classId 0 draws QuickScreen, and every other id draws PortfolioScreen, so an
        // unexpected id never fails.
        when (classId) {
            0 -> QuickScreenKt.QuickScreen(
                navigator,
                resultRecipient,
                composer,
                updateChangedFlags(1),
            )

            else -> PortfolioScreenKt.PortfolioScreen(
                navigator,
                resultRecipient,
                composer,
                updateChangedFlags(1),
            )
        }
        // Always returns Unit, whichever screen was drawn.
        return Unit
    }
}
