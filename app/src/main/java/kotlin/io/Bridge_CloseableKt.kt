// Facade alias: first-commit lines name kotlin.io.CloseableKt members the stdlib lacks; they live in this object.
package kotlin.io

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias CloseableKt = dev.melderix.rate.bridges.CloseableKtBridge
