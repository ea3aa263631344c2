// Bridges: the ui kit's merged lines call `Headers$Companion.stringResource(id, composer)` (Compose's stringResource) and
// `TlsVersion$Companion.RateBottomSheetTitle(title, onClose, composer, changed)` (the app's sheet header).
package okhttp3

import androidx.compose.runtime.Composer
import dev.melderix.rate.core.presentation.ui.composed

object StringResourceBridge {
    fun stringResource(id: Int, composer: Composer): String = composed(composer) { androidx.compose.ui.res.stringResource(id) }
}

object RateBottomSheetTitleBridge {
    fun RateBottomSheetTitle(title: String, onClose: () -> Unit, composer: Composer, changed: Int) =
        composed(composer) { dev.melderix.rate.core.presentation.ui.RateBottomSheetTitle(title, onClose) }
}

typealias `Headers$Companion` = StringResourceBridge
typealias `TlsVersion$Companion` = RateBottomSheetTitleBridge
