// Facade alias: first-commit lines name kotlin.ExceptionsKt members the stdlib lacks; they live in this object.
package kotlin

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias ExceptionsKt = dev.melderix.rate.bridges.ExceptionsKtBridge
