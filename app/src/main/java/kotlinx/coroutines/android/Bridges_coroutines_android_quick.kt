// Bridge: QuickScreenLambda5 names the quick page's row-key adapter `HandlerContext$scheduleResumeAfterDelay$1`.
package kotlinx.coroutines.android

typealias `HandlerContext$scheduleResumeAfterDelay$1` = dev.melderix.rate.feature.quick.presentation.main.QuickItemKeyAt
