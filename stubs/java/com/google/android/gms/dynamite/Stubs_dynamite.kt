// Stand-in for play-services dynamite module loading (not a dependency of this app): no modules are
// installed here, so every version is 0.
package com.google.android.gms.dynamite

import android.content.Context

class zzi

class DynamiteModule {
    class VersionPolicy {
        interface IVersions {
            fun zza(context: Context, moduleId: String): Int
            fun zzb(context: Context, moduleId: String, forceStaging: Boolean): Int
        }
    }

    companion object {
        @JvmStatic fun getLocalVersion(context: Context, moduleId: String): Int = 0
        @JvmStatic fun zza(context: Context, moduleId: String, forceStaging: Boolean): Int = 0
    }
}
