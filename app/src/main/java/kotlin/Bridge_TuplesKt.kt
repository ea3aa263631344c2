// Facade alias: first-commit lines name kotlin.TuplesKt members the stdlib lacks; they live in this object.
package kotlin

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

typealias TuplesKt = TuplesKtBridge
