// Facade alias: first-commit lines name kotlin.collections.MapsKt__MapsKt members the stdlib lacks; they live in this object.
package kotlin.collections

object MapsKt__MapsKtBridge

typealias MapsKt__MapsKt = MapsKt__MapsKtBridge
