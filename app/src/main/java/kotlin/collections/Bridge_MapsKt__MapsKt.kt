// Facade alias: the kotlin.collections.MapsKt__MapsKt members called here that the stdlib lacks live in this object.
package kotlin.collections

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias MapsKt__MapsKt = dev.melderix.rate.bridges.MapsKt__MapsKtBridge
