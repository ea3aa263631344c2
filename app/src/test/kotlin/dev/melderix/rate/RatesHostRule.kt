/*
 * A JUnit class rule that starts RatesHost on a port the system picks and puts its URL in the
 * rate.ratesBaseUrl system property before the tests. Afterwards it stops the server and puts back
 * the property value that System.setProperty returned.
 */
package dev.melderix.rate

import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import java.nio.file.Path

/** For a test class: serves the rates host's stand-in data on a free port and points the app at it. */
class RatesHostRule : ExternalResource() {
    private lateinit var server: HttpServer
    private var previousBaseUrl: String? = null

    override fun before() {
        server = RatesHost.start(0, Path.of("../stubs/rates-host/data"))
        previousBaseUrl = System.setProperty("rate.ratesBaseUrl", "http://127.0.0.1:${server.address.port}/")
    }

    override fun after() {
        server.stop(0)
        previousBaseUrl?.let { System.setProperty("rate.ratesBaseUrl", it) }
    }
}
