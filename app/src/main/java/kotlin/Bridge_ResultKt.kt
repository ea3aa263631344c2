// Facade alias: the kotlin.ResultKt members called here that the stdlib lacks live in this object.
package kotlin

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias ResultKt = dev.melderix.rate.bridges.ResultKtBridge
