/*
 * Forwards named events with key-value parameters to Firebase Analytics.
 */
package dev.melderix.rate.core.data.repo

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports user events to the analytics SDK. */
class AnalyticsManagerImpl(private val analytics: FirebaseAnalytics) {
    fun log(event: String, vararg params: Pair<String, Any?>) {
        // bundleOf throws IllegalArgumentException for a value type that a Bundle cannot hold.
        analytics.logEvent(event, bundleOf(*params))
    }
}
