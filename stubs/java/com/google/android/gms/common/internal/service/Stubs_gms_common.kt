// Stand-in for play-services-base internals (not a dependency of this app): the telemetry client
// options (zan) that OperationImpl names.
package com.google.android.gms.common.internal.service

class zan
