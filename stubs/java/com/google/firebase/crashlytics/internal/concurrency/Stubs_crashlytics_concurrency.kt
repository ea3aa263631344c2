// Stand-in for the crash-reporting SDK's worker threads (not a dependency of this app).
package com.google.firebase.crashlytics.internal.concurrency

import java.util.concurrent.ExecutorService

class CrashlyticsWorker(val executor: ExecutorService)

class CrashlyticsWorkers(val network: CrashlyticsWorker)
