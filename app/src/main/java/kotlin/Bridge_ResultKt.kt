// Facade alias: first-commit lines name kotlin.ResultKt members the stdlib lacks; they live in this object.
package kotlin

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias ResultKt = dev.melderix.rate.bridges.ResultKtBridge
