/*
 * A keyboard action that reads two Compose states at the moment it fires, then calls rename and
 * close in that order.
 */
package dev.melderix.rate.feature.quick.presentation.add

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The rename field's keyboard action: renames to the typed name when it may be used, then closes. */
class GroupRenameDoneAction(
    private val onRename: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val enabledState: State<*>,
    private val nameState: MutableState<*>,
) : (Any?) -> Unit {
    /**
     * The scope is ignored. Only a value equal to true passes, so null or any non-Boolean renames
     * nothing and leaves the field open.
     */
    override fun invoke(scope: Any?) {
        if (enabledState.value == true) {
            onRename(nameState.value)
            onClose()
        }
    }
}
