// Facade alias: the rename sheet's merged lines call `DBUtil.AppHorDiv(modifier, composer, changed, defaults)`, the app's
// divider (Room's real DBUtil functions stay reachable as top-level functions).
package androidx.room.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dev.melderix.rate.core.presentation.ui.composed

object DBUtilBridge {
    fun AppHorDiv(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) { dev.melderix.rate.core.presentation.ui.AppHorDiv(if (defaults and 1 != 0) Modifier else modifier) }
}

typealias DBUtil = DBUtilBridge
