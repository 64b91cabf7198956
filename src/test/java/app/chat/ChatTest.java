/*
 * Drives the chat tab of game 1010 in the running app against the socket server at
 * footscore.chat.url, with a second socket client ("other") in the same room that sends messages
 * and records what the app sends. openChat starts NavHostActivity, opens the game, taps its Chat
 * filter and waits for the history rows. joinOther then connects the second client and returns
 * only after its join is acknowledged. stop disconnects that client before stopping the app, so
 * each test starts with no extra client in the room.
 */
package app.chat;

import static football.livescore.stream.StartTestSupport.koin;
import static football.livescore.stream.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.chat.viewmodel.GameChatFragment;
import football.livescore.stream.R;
import football.livescore.stream.StartTestSupport;
import football.livescore.stream.featured.store.NavDirectionsDispatcher;
import football.livescore.stream.featured.store.NavigationActions;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;
import io.socket.client.IO;
import io.socket.client.Socket;

/** The chat tab of game 1010 (3 seeded messages on the stand-in), with a second client in the room. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private NavHostActivity host;
    private Socket other;
    /**
     * What the second client received, as "joined name", "left name" or "name: text"; socket
     * callbacks write it from their own threads while the test polls it, hence a copy-on-write
     * list.
     */
    private final List<String> otherGot = new CopyOnWriteArrayList<>();

    /** The game screen loads its modules once per process; Robolectric starts Koin again for each test. */
    @Before
    public void loadGameModules() {
        StartTestSupport.loadGameModules();
    }

    @After
    public void stop() {
        // other is still null when a test fails before joinOther.
        if (other != null) other.disconnect();
        StartTestSupport.stopApp();
    }

    @Test
    public void historyThenAnotherClientsJoinMessagesAndLeaveAppear() throws Exception {
        RecyclerView rows = openChat();
        assertEquals("Kev_NBU:", text(rows, 0, R.id.tvUsername));
        assertEquals("Come on Northbridge!", text(rows, 0, R.id.tvMessage));

        // Rows already shown, the history; everything the second client causes is appended after
        // them, so its rows sit at before, before + 1, and so on.
        int before = rows.getAdapter().getItemCount();
        joinOther();
        waitFor("the join row", () -> rows.getAdapter().getItemCount() == before + 1);
        assertEquals("other", text(rows, before, R.id.tvUsername));
        // The other client's join shows as a row of its own with a status text instead of a
        // message.
        assertEquals("joined the chat", text(rows, before, R.id.tvStatus));
        other.emit("message", new JSONObject().put("fixtureId", 1010).put("message", "hello"));
        waitFor("the message row", () -> rows.getAdapter().getItemCount() == before + 2);
        assertEquals("hello", text(rows, before + 1, R.id.tvMessage));
        // Two emits back to back: both must arrive as separate rows in send order, so the count
        // rises by 2 and "one" comes first.
        other.emit("message", new JSONObject().put("fixtureId", 1010).put("message", "one"));
        other.emit("message", new JSONObject().put("fixtureId", 1010).put("message", "two"));
        waitFor("both quick messages", () -> rows.getAdapter().getItemCount() == before + 4);
        assertEquals("one", text(rows, before + 2, R.id.tvMessage));
        // Disconnecting the second client is what makes the app add the leave row at before + 4.
        other.disconnect();
        waitFor("the leave row", () -> rows.getAdapter().getItemCount() == before + 5);
        assertEquals("left the chat", text(rows, before + 4, R.id.tvStatus));
    }

    @Test
    public void refusesShortOrEmptyNamesEmptyTextAndLinksSendsToTheRoomAndLeavesItWithTheGame() throws Exception {
        openChat();
        joinOther();
        GameChatFragment chat = (GameChatFragment) shownChat();
        EditText input = chat.requireView().findViewById(R.id.editText);
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is dispatched to the input; that touch brings up the name dialog read
        // on the next line.
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's name field is looked up by its tag from the dialog window's decor view.
        EditText name = dialog.getWindow().getDecorView().findViewWithTag("textInputEditTextTag");
        name.setText("ab");
        // A two-letter name and, below, an empty one both leave the confirm button disabled;
        // "tester" is then accepted.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        name.setText("");
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        name.setText("tester");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the name makes the app join the room, which the second client sees as "joined
        // tester".
        waitFor("the app's join at the other client", () -> otherGot.contains("joined tester"));

        chat.requireView().findViewById(R.id.sendButton).performClick(); // empty: nothing is sent
        input.setText("https://spam.example");
        chat.requireView().findViewById(R.id.sendButton).performClick();
        TextInputLayout inputLayout = chat.requireView().findViewById(R.id.inputLayout);
        // The link text is refused: the error shows on the input layout and the text stays in the
        // input for editing.
        assertEquals("Links are not allowed in the chat", String.valueOf(inputLayout.getError()));
        assertEquals("https://spam.example", input.getText().toString());

        // A text with a link in its middle passes the check that refused the bare link above, as
        // the wait below shows.
        input.setText("see http://x later");
        chat.requireView().findViewById(R.id.sendButton).performClick();
        waitFor("the message at the other client", () -> otherGot.contains("tester: see http://x later"));
        // Exactly 2 entries, the app's join and this message: neither the empty send nor the
        // refused link reached the room.
        assertEquals(2, otherGot.size());

        ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController().popBackStack();
        waitFor("the app leaving the room", () -> otherGot.contains("left tester"));
    }

    /**
     * Returns the chat list only once the chat fragment has its view, the adapter holds at least
     * the 3 history rows and at least one row is laid out.
     */
    private RecyclerView openChat() throws InterruptedException {
        host = StartTestSupport.startNavHost(new Intent(RuntimeEnvironment.getApplication(), NavHostActivity.class));
        NavigationActions.navigateToMatchDetail(koin(NavDirectionsDispatcher.class), 1010, false);
        // Finds the shown TextView reading "Chat" anywhere in the window.
        View chatFilter = waitFor("the game's Chat filter", () -> find(host.getWindow().getDecorView(), "Chat"));
        Thread.sleep(1000); // the game screen connects the chat; the tab shows the history it got
        while (!chatFilter.hasOnClickListeners()) chatFilter = (View) chatFilter.getParent();
        chatFilter.performClick();
        return waitFor("the history", () -> {
            Fragment chat = shownChat();
            // Each null answer lets the wait try again, until the fragment, its view and the list
            // all exist.
            RecyclerView list = chat == null || chat.getView() == null ? null : chat.requireView().findViewById(R.id.recyclerView);
            return list != null && list.getAdapter().getItemCount() >= 3 && list.getChildCount() > 0 ? list : null;
        });
    }

    /**
     * Connects the second client over websocket only, registers its joined_room, left_room and
     * message handlers before connecting so no event is missed, and joins room 1010 as "other".
     */
    private void joinOther() throws Exception {
        other = IO.socket(System.getProperty("footscore.chat.url"), IO.Options.builder().setTransports(new String[]{"websocket"}).build());
        other.on("joined_room", args -> otherGot.add("joined " + ((JSONObject) args[0]).optString("userName")));
        other.on("left_room", args -> otherGot.add("left " + ((JSONObject) args[0]).optString("userName")));
        other.on("message", args -> {
            // A message event carries the sender and text in a nested "message" object.
            JSONObject message = ((JSONObject) args[0]).optJSONObject("message");
            otherGot.add(message.optString("userName") + ": " + message.optString("message"));
        });
        other.connect();
        AtomicBoolean joined = new AtomicBoolean();
        // The cast picks the emit form with an acknowledgement; the flag is set when the server
        // acknowledges the join.
        other.emit("join_room", new JSONObject().put("fixtureId", 1010).put("userName", "other"),
                (io.socket.client.Ack) args -> joined.set(true));
        waitFor("the other client in the room", joined::get);
    }

    private Fragment shownChat() {
        // Searches all fragments of the activity, nested ones included.
        return find(host.getSupportFragmentManager().getFragments());
    }

    private static Fragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // Depth first: a fragment that is not the chat is searched through its child fragment
            // manager; null when no GameChatFragment exists.
            Fragment found = f instanceof GameChatFragment ? f : find(f.getChildFragmentManager().getFragments());
            if (found != null) return found;
        }
        return null;
    }

    private static String text(RecyclerView rows, int position, int id) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // A row off screen has no view holder; scrolling to it and waiting lets the list bind one.
        if (holder == null) {
            rows.scrollToPosition(position);
            waitFor("row " + position, () -> rows.findViewHolderForAdapterPosition(position));
            holder = rows.findViewHolderForAdapterPosition(position);
        }
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static View find(View view, String text) {
        // isShown skips views with the same text that are hidden, such as those of screens not on
        // show.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
