// Stand-in for the crash-reporting SDK's settings data (not a dependency of this app). The
// SettingsController name is the app's own class (app/src/main/java).
package com.google.firebase.crashlytics.internal.settings

class Settings(val expiresAtMillis: Long)

class SettingsRequest(val instanceId: String)
