// Stand-in for play-services-measurement internals (not a dependency of this app): the flag holders
// that InputMergerFactory1 reads and the size helper EnumUnboxingLocalUtility calls.
package com.google.android.gms.internal.measurement

/** A measurement flag with its default value. */
class zzhu<T>(private val value: T) { fun zzb(): T = value }

/** Suppliers.ofInstance. */
class zzmc<T>(@JvmField val instance: T)

/** A flag holder: a supplier of its flags interface. */
open class zzmh<T>(flags: T) {
    @JvmField val zzb = zzmc(flags)
    fun get(): T = zzb.instance
}

interface zzoz
class zzpa : zzoz { companion object { @JvmField val zza = zzhu(false) } }
class zzoy : zzmh<zzoz>(zzpa()) { companion object { @JvmField val zza = zzoy() } }

interface zzpf
class zzpg : zzpf { companion object { @JvmField val zza = zzhu(0L) } }
class zzpe : zzmh<zzpf>(zzpg()) { companion object { @JvmField val zza = zzpe() } }

interface zzpr
class zzps : zzpr { companion object { @JvmField val zza = zzhu(false) } }
class zzpq : zzmh<zzpr>(zzps()) { companion object { @JvmField val zza = zzpq() } }

interface zzqm
class zzqn : zzqm { companion object { @JvmField val zza = zzhu(false) } }
class zzql : zzmh<zzqm>(zzqn()) { companion object { @JvmField val zza = zzql() } }

class zzrl {
    companion object {
        @JvmField val zzb = zzhu(false)
        @JvmField val zzc = zzhu(false)
        @JvmField val zze = zzhu(false)
    }
}
class zzrj : zzmh<zzrl>(zzrl()) { companion object { @JvmField val zza = zzrj() } }

/** The protobuf output stream's size helpers. */
object zzlh {
    /** Bytes of an unsigned varint. */
    @JvmStatic fun zzz(value: Int): Int = (352 - Integer.numberOfLeadingZeros(value) * 9) ushr 6
}
