// Stand-in for the analytics SDK (not a dependency here): it logs each event through
// android.util.Log and keeps the last ones in memory instead of sending them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: ""}")
        synchronized(lastEvents) {
            lastEvents += name
            // At most 50 names are kept, so the 51st removes the oldest; the SDK keeps no such
            // list.
            if (lastEvents.size > 50) lastEvents.removeAt(0)
        }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** Names of the latest events, oldest first. */
        val lastEvents = mutableListOf<String>()

        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
