// Bridge: in the app's sources `okhttp3.ConnectionPool` is the app's navigator (no app source names
// okhttp's real connection pool); it shadows that class for this module only.
package okhttp3

import dev.melderix.rate.feature.quick.presentation.main.RateNavigator

typealias ConnectionPool = RateNavigator
