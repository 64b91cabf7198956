/*
 * Receives Firebase Cloud Messaging data messages and turns each non-empty payload into a
 * high-importance notification that opens NavHostActivity. The notification's text comes from the
 * payload's message field. New registration tokens are passed to the user settings repository on a
 * background coroutine. That coroutine runs in a scope owned by the service and cancelled in
 * onDestroy.
 */
package football.livescore.stream.data.fcm

import timber.log.Timber

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import app.settings.contract.AppSettings

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import football.livescore.stream.R
import football.livescore.stream.presentation.activity.navhost.NavHostActivity
import football.livescore.stream.settings.repository.UserSettingsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class PushNotificationService : FirebaseMessagingService() {

    private val repository: UserSettingsRepository by inject()
    private val settingsStore: AppSettings by inject()
    /**
     * SupervisorJob means one failed launch does not cancel the scope for later token updates.
     * Cancelling it in onDestroy stops any fetch still running.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Called when message is received.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.i("onMessageReceived(id): ${remoteMessage.messageId}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: " + remoteMessage.data)

            // retrieve data from message
            val body = remoteMessage.data["body"]
            val title = remoteMessage.data["title"]
            // A missing or non-numeric fixture_id gives null. That later falls back to 0 for both
            // the PendingIntent request code and the notification id.
            val gameId = remoteMessage.data["fixture_id"]?.toIntOrNull()
            val eventName = remoteMessage.data["message"]

            // Compose and show notification
            showNotification(title, eventName, gameId)
        }
    }

    private fun showNotification(title: String?, messageBody: String?, gameId: Int?) {
        val channelId = getString(R.string.app_default_notification_channel_id)
        val intent = Intent(this, NavHostActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code and notify id both come from gameId. A new message for the same fixture
        // replaces its earlier notification and intent, and all messages without an id share slot
        // 0. FLAG_ONE_SHOT lets the intent fire only once.
        val pendingIntent = PendingIntent.getActivity(this, gameId ?: 0, intent,
            PendingIntent.FLAG_ONE_SHOT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_mono)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                "FootScore",
                NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(gameId ?: 0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("onNewToken")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        // The launch returns at once, so onNewToken does not wait for fetchUserTeams to receive
        // the new token.
        scope.launch {
            repository.fetchUserTeams(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    companion object
}
