// The ui kit reads `AndroidCompositionLocals_androidKt.LocalContext/LocalConfiguration`, the locals under their JVM names.
package androidx.compose.ui.platform

object AndroidCompositionLocalsBridge {
    /**
     * Getters, so each read forwards to the library's top-level composition locals.
     */
    val LocalConfiguration get() = androidx.compose.ui.platform.LocalConfiguration
    val LocalContext get() = androidx.compose.ui.platform.LocalContext
}

/**
 * Calls written against the JVM facade class resolve to this object.
 */
typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsBridge
