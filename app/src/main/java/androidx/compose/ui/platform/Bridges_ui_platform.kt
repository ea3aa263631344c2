// Facade alias: the ui kit's merged lines read `AndroidCompositionLocals_androidKt.LocalContext/LocalConfiguration`.
package androidx.compose.ui.platform

object AndroidCompositionLocalsBridge {
    val LocalConfiguration get() = androidx.compose.ui.platform.LocalConfiguration
    val LocalContext get() = androidx.compose.ui.platform.LocalContext
}

typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsBridge
