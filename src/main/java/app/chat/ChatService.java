/*
 * Callback-based chat contract: connect to a game's room with a message limit, join under a
 * username, send messages and leave, each reporting its outcome through a Kotlin function.
 * setListeners registers handlers for joins, leaves and incoming messages, and getHistory returns
 * the messages the implementation holds.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ChatService {
    void connectChat(int gameId, int messagesLimit, Function1<? super Integer, Unit> onConnected);

    List<ChatMessage> getHistory();

    void joinRoom(int gameId, String username, Function1<? super Boolean, Unit> onJoined);

    void leaveRoom(int gameId, Function1<? super Boolean, Unit> onLeft);

    void sendMessage(int gameId, String message, Function1<? super Boolean, Unit> onSent);

    void setListeners(Function1<? super String, Unit> onUserJoined, Function1<? super String, Unit> onUserLeft, Function1<? super ChatMessage, Unit> onMessage);

    final class ChatServiceDefaults {
        // Applies the default arguments selected by the bits of defaultsMask.
        public static void connectChat(ChatService chatService, int gameId, int messagesLimit, Function1 onConnected, int defaultsMask, Object superCall) {
            // A non-null superCall is always rejected, so this helper only ever forwards to the
            // given service.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: connectChat");
            }
            // Bit 2 marks messagesLimit as omitted (bit 1 would be gameId): mask 2 turns any
            // passed limit into 50, while mask 0 keeps it.
            if ((defaultsMask & 2) != 0) {
                messagesLimit = 50;
            }
            chatService.connectChat(gameId, messagesLimit, onConnected);
        }
    }
}
