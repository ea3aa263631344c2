// Facade alias: first-commit lines name kotlin.collections.MapsKt__MapsKt members the stdlib lacks; they live in this object.
package kotlin.collections

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias MapsKt__MapsKt = dev.melderix.rate.bridges.MapsKt__MapsKtBridge
