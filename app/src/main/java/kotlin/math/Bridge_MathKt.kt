// Facade alias: first-commit lines name kotlin.math.MathKt members the stdlib lacks; they live in this object.
package kotlin.math

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias MathKt = dev.melderix.rate.bridges.MathKtBridge
