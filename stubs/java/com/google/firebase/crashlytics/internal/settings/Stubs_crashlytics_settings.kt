// Stand-in for the crash-reporting SDK's settings data (not a dependency of this app). The
// settings controller stands in app/src/main/java (SettingsController.kt).
package com.google.firebase.crashlytics.internal.settings

class Settings(val expiresAtMillis: Long)

class SettingsRequest(val instanceId: String)
