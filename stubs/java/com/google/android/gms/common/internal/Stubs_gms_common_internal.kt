// Stand-in for play-services-basement's Preconditions (zzah), not a dependency of this app.
package com.google.android.gms.common.internal

object zzah {
    @JvmStatic fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
