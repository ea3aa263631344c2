package dev.melderix.rate.core.domain

/**
 * What the app's build configuration tells the screens. [ratesBaseUrl] is where the rates files are
 * fetched from: a setting read at start (system property `rate.ratesBaseUrl`), pointed at the
 * rates host's stand-in by the start command and the tests.
 */
data class BuildConfigFields(
    val versionName: String,
    val versionCode: Int,
    val ratesBaseUrl: String,
)
