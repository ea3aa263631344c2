// Facade alias: kotlin.text.CharsKt in OperationImpl names two library members: WorkManager's
// Operation.State (the type markState takes) and androidx.core's Preconditions.checkNotNull.
package kotlin.text

import androidx.core.util.Preconditions
import androidx.work.Operation

typealias CharsKt = Operation.State

fun <T : Any> Operation.State.Companion.checkNotNull(reference: T?, errorMessage: Any): T =
    Preconditions.checkNotNull(reference, errorMessage)
