/*
 * Holds the chat state for one room and bridges ChatService to LiveData the UI can observe.
 * startChat registers three listeners, publishes the connected flag from the stored username,
 * joins the room when a username exists, and posts any history as one list. Each later join, leave
 * or message event is wrapped in a list item and set on messages from the main thread as a
 * one-item list. registerUser stores a new username and joins, and sendMessage forwards text to
 * the same room.
 */
package app.chat.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.settings.contract.AppSettings;
import app.ui.list.ListItem;
import app.chat.ChatMessage;
import app.chat.ChatService;
import app.chat.model.ChatMessageModel;
import app.chat.model.ChatStatusEventModel;

import football.livescore.stream.feature_game.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModel extends AndroidViewModel {
    private final Application appContext;
    private final int roomId;
    private final ChatService chatManager;
    private final AppSettings keyStorage;
    /**
     * Each value is either the history list from startChat or a one-item list for a single new
     * event.
     */
    private final MutableLiveData<List<ListItem>> messages;
    private final MutableLiveData<Boolean> connected;
    /**
     * Kept as fields so the same three instances are handed to setListeners each time startChat
     * runs.
     */
    private final Function1<String, Unit> onUserJoinedListener;
    private final Function1<String, Unit> onUserLeftListener;
    private final Function1<ChatMessage, Unit> onMessageListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChatViewModel(Application application, int roomId, ChatService chatService, AppSettings appSettings) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "appInstance");
        Intrinsics.checkNotNullParameter(chatService, "chatManager");
        Intrinsics.checkNotNullParameter(appSettings, "keyStorage");
        this.appContext = application;
        this.roomId = roomId;
        this.chatManager = chatService;
        this.keyStorage = appSettings;
        this.messages = new MutableLiveData<>();
        this.connected = new MutableLiveData<>();
        this.onUserJoinedListener = newUserName -> {
            Intrinsics.checkNotNullParameter(newUserName, "newUserName");
            postItem(new ChatStatusEventModel(newUserName, R.string.chat_event_new_user));
            return Unit.INSTANCE;
        };
        this.onUserLeftListener = username -> {
            Intrinsics.checkNotNullParameter(username, "username");
            postItem(new ChatStatusEventModel(username, R.string.chat_event_user_left_chat));
            return Unit.INSTANCE;
        };
        this.onMessageListener = messageDomain -> {
            Intrinsics.checkNotNullParameter(messageDomain, "messageDomain");
            postItem(new ChatMessageModel(messageDomain.getUsername(), messageDomain.getMessage()));
            return Unit.INSTANCE;
        };
    }

    public final MutableLiveData<Boolean> getConnected() {
        return this.connected;
    }

    public final MutableLiveData<List<ListItem>> getMessages() {
        return this.messages;
    }

    private void postItem(ListItem item) {
        // setValue is only allowed on the main thread, so the update goes through mainHandler,
        // which lets postItem be called from any thread; each event becomes a separate value
        // holding just that item.
        this.mainHandler.post(() -> getMessages().setValue(CollectionsKt.listOf(item)));
    }

    private final void joinChat(String username) {
        this.chatManager.joinRoom(this.roomId, username, JoinRoomLogger.INSTANCE);
    }

    public final void sendMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The send result is only logged; nothing is added to messages here.
        this.chatManager.sendMessage(this.roomId, message, SendMessageLogger.INSTANCE);
    }

    public final void registerUser(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.keyStorage.setChatUsername(username);
        // The flag drops to false as soon as a name is stored, before the join result is known.
        this.connected.postValue(false);
        joinChat(username);
    }

    public final void startChat() {
        this.chatManager.setListeners(this.onUserJoinedListener, this.onUserLeftListener, this.onMessageListener);
        String chatUsername = this.keyStorage.getChatUsername();
        // True while no username has been stored yet
        this.connected.postValue(Boolean.valueOf(chatUsername.length() == 0));
        // With no stored name the room is not joined; registerUser must be called to join.
        if (chatUsername.length() > 0) {
            joinChat(chatUsername);
        }
        List<ChatMessage> history = this.chatManager.getHistory();
        // An empty history leaves messages unchanged rather than posting an empty list.
        if (!history.isEmpty()) {
            List<ListItem> arrayList = new ArrayList<>();
            for (ChatMessage chatMessage : history) {
                arrayList.add(new ChatMessageModel(chatMessage.getUsername(), chatMessage.getMessage()));
            }
            this.messages.postValue(arrayList);
        }
    }
}
