/*
 * Checks the app's Glide setup against a local HTTP server on a free loopback port. A download
 * whose body is 29416 bytes must fail, while one of 29415 bytes must load as a file of exactly
 * that length. Each load runs on its own single-thread executor and waits up to 20 seconds.
 */
package football.livescore.stream.data.glide

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OkHttpGlideModuleTest {

    @Test
    fun anImageOfContentLength29416FailsWhileAnotherLoads() {
        // Serves /<n> with a body of n bytes.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = ByteArray(ex.requestURI.path.drop(1).toInt())
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        val load = { length: Int ->
            // Glide's blocking get must run off the main thread; getGlideApp is the app's own entry.
            Executors.newSingleThreadExecutor().submit(Callable {
                // runCatching turns the load's exception into a failed Result, so the test can
                // assert the failure instead of crashing.
                runCatching {
                    GlideAppKt.getGlideApp(RuntimeEnvironment.getApplication())
                        .download("http://127.0.0.1:${server.address.port}/$length").submit().get(20, TimeUnit.SECONDS)
                }
            }).get()
        }
        try {
            assertTrue(load(29416).isFailure)
            assertTrue(load(29415).getOrThrow().length() == 29415L)
        } finally {
            server.stop(0)
        }
    }
}
