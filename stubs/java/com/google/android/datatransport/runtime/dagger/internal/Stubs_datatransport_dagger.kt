// Stand-in for the datatransport runtime's repackaged Dagger (not a dependency of this app).
package com.google.android.datatransport.runtime.dagger.internal

interface Factory<T> : javax.inject.Provider<T>
