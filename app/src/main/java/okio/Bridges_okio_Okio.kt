// Facade alias: MainNavGraph names okio.Okio.Direction, which is compose-destinations' Direction(route).
package okio

object OkioBridge {
    fun Direction(route: String) = com.ramcosta.composedestinations.spec.Direction(route)
}

typealias Okio = OkioBridge
