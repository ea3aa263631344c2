// Stand-in for glance's session worker (androidx.glance, not a dependency of this app): the worker
// coroutine and its idle-event receiver block that ScrollerRememberScrollerLambda launches. There
// are no sessions here, so the block has nothing to observe.
package androidx.glance.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class `SessionWorker$doWork$2$1`

fun `IdleEventBroadcastReceiverKt$observeIdleEvents$2$idleReceiver$1$1`(
    worker: `SessionWorker$doWork$2$1`,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {}
