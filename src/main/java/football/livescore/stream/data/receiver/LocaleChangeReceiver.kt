/*
 * Logs the default locale's country whenever a locale-change broadcast is delivered, changing no
 * app state.
 */
package football.livescore.stream.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.Locale

import timber.log.Timber

class LocaleChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered here is ignored.
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            Timber.d("Locale Changed, now country is: ${Locale.getDefault().country}")
        }
    }
}
