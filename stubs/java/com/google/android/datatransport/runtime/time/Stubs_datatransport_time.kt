// Stand-in for the datatransport runtime (not a dependency of this app): the clock interface
// InputMergerFactory1 implements.
package com.google.android.datatransport.runtime.time

interface Clock { fun getTime(): Long }
