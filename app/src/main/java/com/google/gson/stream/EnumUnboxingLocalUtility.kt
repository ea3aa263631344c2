/*
 * Provides standalone helpers with no shared state: two sums that add further ints to the result
 * of zzlh.zzz, a string join, a two-call sequence on a zzpv, two guards that throw
 * NullPointerException when an int is zero, and mappings of small int codes to themselves or to
 * JsonToken names.
 */
package com.google.gson.stream

import com.google.android.gms.internal.measurement.zzlh
import com.google.android.gms.measurement.internal.zzpv
import kotlin.jvm.internal.Intrinsics

object EnumUnboxingLocalUtility {
    /**
     * The sum wraps silently on Int overflow; for example, if zzz returns 5, then sumWithBase(a,
     * 2, 3) gives 10.
     */
    fun sumWithBase(a: Int, base: Int, b: Int): Int {
        return zzlh.zzz(a) + base + b
    }

    fun sumFour(a: Int, base: Int, b: Int, c: Int): Int {
        return zzlh.zzz(a) + base + b + c
    }

    fun concatWithBuilder(prefix: String?, suffix: StringBuilder?): String {
        return StringBuilder(prefix).append(suffix).toString()
    }

    /**
     * Calls zzg on the result of zzaX before calling zzM.
     */
    fun resetSession(instance: zzpv) {
        instance.zzaX().zzg()
        instance.zzM()
    }

    /**
     * Stack-trace frames from the Intrinsics class are trimmed before throwing, and any non-zero
     * value returns normally.
     */
    fun throwIfZero(i: Int) {
        if (i == 0) {
            val e = NullPointerException()
            Intrinsics.sanitizeStackTrace(e, Intrinsics::class.java.name)
            throw e
        }
    }

    fun throwIfNullParameter(paramName: String, flag: Int) {
        if (flag == 0) {
            val e = NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(paramName))
            Intrinsics.sanitizeStackTrace(e, Intrinsics::class.java.name)
            throw e
        }
    }

    /**
     * Returns 1 to 4 unchanged, so getId(3) gives 3; any other value, including 0 or 5, throws
     * NullPointerException.
     */
    fun getId(i: Int): Int {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw NullPointerException()
                    }
                    return 4
                }
                return 3
            }
            return 2
        }
        return 1
    }

    // Maps an unboxed JsonToken value (1-based) to the token's name.
    fun stringValueOf(jsonToken: Int): String {
        // Any value outside 1..10 gives the four-letter text "null", not a null reference; for
        // example, 0 gives "null" and 7 gives "NUMBER".
        return when (jsonToken) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }
}
