// kotlin.io.CloseableKt members that the stdlib lacks, called by the drag code, live in this object.
package kotlin.io

// The object lives outside package kotlin: Robolectric loads package kotlin from the JVM,
// where app and Compose classes would not link.
typealias CloseableKt = dev.melderix.rate.bridges.CloseableKtBridge
