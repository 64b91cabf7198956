package football.livescore.stream.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.Locale

import m.a.a

class LocaleChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Every action other than ACTION_LOCALE_CHANGED is ignored with no effect.
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            a.a("Locale Changed, now country is: ${Locale.getDefault().country}")
        }
    }
}
