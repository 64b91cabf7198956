/*
 * Drives PushNotificationService directly, as Robolectric builds it, with hand-made RemoteMessage
 * payloads, then checks the outcome in the shadow NotificationManager and on the server. One test
 * shows that a message with message and fixture_id keys yields a notification under the fixture's
 * number, with the message as text and a tap that opens NavHostActivity. Each fixture gets its own
 * pending intent. The other test passes a new token and polls the server state until it holds that
 * token. Koin is stopped after each test.
 */
package football.livescore.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.contract.AppSettings;
import football.livescore.stream.data.fcm.PushNotificationService;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;

/** Push messages (Firebase stand-in) as the service receives them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void stopApp() {
        StartTestSupport.stopApp();
    }

    @Test
    public void aPushMessageShowsItsNotificationUnderTheFixtureId() {
        Bundle data = new Bundle();
        data.putString("message", "Goal! 1:0");
        data.putString("fixture_id", "4007");
        // The same Bundle is reused further down with only fixture_id changed.
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the numeric fixture id, so fixture_id 4007 is found as
        // notification 4007.
        Notification shown = shadowOf(manager).getNotification(4007);
        assertEquals("Goal! 1:0", shadowOf(shown).getContentText());
        assertEquals("FootScore", shadowOf(shown).getContentTitle());
        // The content intent must name NavHostActivity as its target class.
        assertEquals(NavHostActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        data.putString("fixture_id", "4008"); // a second game's notification opens on its own tap
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // If the intents were equal, both notifications would share one tap target. The test
        // requires that each fixture gets its own.
        assertNotEquals(shown.contentIntent, shadowOf(manager).getNotification(4008).contentIntent);
    }

    @Test
    public void aNewTokenReachesTheServer() {
        // Makes the install id first, so the upload's thread and this test's polling don't each make one.
        StartTestSupport.koin(AppSettings.class).getAppId();
        // The upload runs off this thread, hence the polling. The server state is read for the
        // same install id created above.
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken("token-42");
        StartTestSupport.waitFor("the token on the server", () -> "token-42".equals(StartTestSupport.serverState().optString("pushToken")));
    }
}
