// kotlin.ExceptionsKt with the Compose geometry helpers the stdlib facade lacks; they live in this object.
package kotlin

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias ExceptionsKt = dev.melderix.rate.bridges.ExceptionsKtBridge
