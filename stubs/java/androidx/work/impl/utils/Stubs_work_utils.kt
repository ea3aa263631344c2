// Stand-in for a WorkManager synthetic lambda (androidx.work, not a dependency of this app). Kind 2
// is the crash-reporting settings fetch that OperationImpl.then submits; there is no settings
// service here, so it yields no settings.
package androidx.work.impl.utils

import java.util.concurrent.Callable

class `IdGenerator$$ExternalSyntheticLambda0`(val kind: Int, val target: Any?) : Callable<Any?> {
    override fun call(): Any? = null
}
