// The members that first-commit lines call on kotlin.TuplesKt (its typealias stays in package kotlin).
package dev.melderix.rate.bridges

object TuplesKtBridge {
    /** The portfolio screen, called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    fun PortfolioScreen(
        pool: okhttp3.ConnectionPool,
        recipient: com.ramcosta.composedestinations.result.ResultRecipientImpl,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = dev.melderix.rate.core.presentation.ui.composed(composer) {
        dev.melderix.rate.feature.portfolio.presentation.main.PortfolioScreen(
            pool,
            recipient as com.ramcosta.composedestinations.result.ResultRecipient<com.ramcosta.composedestinations.generated.portfolio.destinations.AddAssetScreenDestination, dev.melderix.rate.feature.portfolio.presentation.model.AddAssetsNavResult?>,
        )
    }
}

