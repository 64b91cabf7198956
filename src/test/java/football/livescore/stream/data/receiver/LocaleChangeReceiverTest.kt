/*
 * Sends a locale-changed broadcast through the application. A Timber tree records every message,
 * and the test checks that some message begins with Locale Changed. The tree is uprooted in
 * finally so later tests do not collect logs.
 */
package football.livescore.stream.data.receiver

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocaleChangeReceiverTest {

    @Test
    fun theManifestReceiverLogsALocaleChange() {
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
            // Broadcasts are delivered on the main looper, so it must be idled before checking.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(logged.toString(), logged.any { it.startsWith("Locale Changed") })
        } finally {
            Timber.uproot(tree)
        }
    }
}
