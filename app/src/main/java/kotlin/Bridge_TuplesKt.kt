// Facade alias: first-commit lines name kotlin.TuplesKt members the stdlib lacks; they live in this object.
package kotlin

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias TuplesKt = dev.melderix.rate.bridges.TuplesKtBridge
