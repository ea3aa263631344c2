// Stand-in for the crash-reporting SDK's settings data (not a dependency of this app); its settings
// controller is in SettingsController.kt beside this file.
package com.google.firebase.crashlytics.internal.settings

/**
 * Holds only the expiry, whereas the SDK's Settings also carries session and feature-flag data.
 */
class Settings(val expiresAtMillis: Long)

class SettingsRequest(val instanceId: String)
