// Stand-in for WorkManager's StartStopTokens (not a dependency of this app): OperationImpl's
// development-platform probe takes one.
package androidx.work.impl

class StartStopTokens
