// Stand-in for the crash-reporting SDK's CommonUtils and controller (not a dependency of this app).
package com.google.firebase.crashlytics.internal.common

import android.content.Context
import android.util.Log
import java.io.Closeable
import java.io.IOException

object CommonUtils {
    @JvmStatic fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }

    /**
     * Always searches the context's package, while the SDK first tries the package of the app
     * icon's resource.
     */
    @JvmStatic fun getResourcesIdentifier(context: Context, key: String, resourceType: String): Int =
        context.resources.getIdentifier(key, resourceType, context.packageName)
}

/** Stand-in for the SDK's controller: only the analytics logger that a callable in OperationImpl reaches. */
class CrashlyticsController(val analyticsEventLogger: AnalyticsEventLogger)

/** Stand-in for the SDK's analytics event logger. */
fun interface AnalyticsEventLogger {
    fun logEvent(params: android.os.Bundle)
}
