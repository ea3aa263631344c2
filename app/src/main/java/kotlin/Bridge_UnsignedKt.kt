// Facade alias: ScrollerRememberScrollerLambda calls kotlin.UnsignedKt.coerceIn, which the stdlib keeps elsewhere.
package kotlin

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias UnsignedKt = dev.melderix.rate.bridges.UnsignedKtBridge
