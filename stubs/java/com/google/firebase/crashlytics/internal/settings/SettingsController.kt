// Stand-in for the crash-reporting SDK's settings controller (not a dependency of this app): the
// fields and the log line that OperationImpl's settings code uses.
package com.google.firebase.crashlytics.internal.settings

class SettingsController {
    @JvmField var context: Any? = null
    @JvmField var settingsRequest: Any? = null
    @JvmField var settingsJsonParser: Any? = null
    @JvmField var cachedSettingsIo: Any? = null
    @JvmField var settings: Any? = null
    @JvmField var settingsTask: Any? = null

    companion object {
        /** Logs the message followed by the settings JSON when debug logging is on. */
        fun logSettings(json: org.json.JSONObject, message: String) {
            if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
                android.util.Log.d("FirebaseCrashlytics", message + json, null)
            }
        }
    }
}
