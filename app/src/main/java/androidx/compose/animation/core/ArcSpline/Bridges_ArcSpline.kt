// Bridge: InputMergerFactory1 reads and writes `ArcSpline.Arc._ourPercent`; the library keeps that
// table in the private ArcSplineKt.OurPercentCache. This package stands in for ArcSpline's scope
// in that file's import only (a package wins over the class there).
package androidx.compose.animation.core.ArcSpline

object Arc {
    /**
     * Read once, when Arc is first touched. The array is the library's own table, so writing into
     * its elements changes what the library reads; reassigning the property itself does not.
     */
    var _ourPercent: FloatArray? = Class.forName("androidx.compose.animation.core.ArcSplineKt")
        .getDeclaredField("OurPercentCache").apply { isAccessible = true }.get(null) as FloatArray
}
