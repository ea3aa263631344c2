// Stand-in for play-services-measurement's service internals (not a dependency of this app):
// the members InputMergerFactory1 and EnumUnboxingLocalUtility call.
package com.google.android.gms.measurement.internal

/** A value computed on demand. */
interface zzge<V> { fun zza(): V }

/** The flag registry; reading zzbs initialises it. */
object zzgi { @JvmField val zzbs: Any = Any() }

/** The measurement worker. */
class zzic { fun zzg() {} }

/** The measurement service. */
open class zzpv {
    private val worker = zzic()
    fun zzaX(): zzic = worker
    fun zzM() {}
}
