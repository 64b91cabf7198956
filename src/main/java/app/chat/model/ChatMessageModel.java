/*
 * Immutable chat message item holding a username and message text, both required to be non-null.
 * Its view type is the chat message layout, which ChatAdapter inflates and binds through
 * SummaryHolder, and equality and hashing use both fields.
 */
package app.chat.model;

import football.livescore.stream.feature_game.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageModel implements ListItem {
    private final String message;
    private final String username;

    public ChatMessageModel(String username, String message) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(message, "message");
        this.username = username;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the adapter's view type.
        return R.layout.item_game_chat_message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageModel)) {
            return false;
        }
        ChatMessageModel chatMessageModel = (ChatMessageModel) obj;
        if (!Intrinsics.areEqual(this.username, chatMessageModel.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, chatMessageModel.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals by mixing both fields: username "a" (hash 97) and message "b" (hash 98)
        // give 97 * 31 + 98 = 3105.
        return this.message.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ChatMessageModel(username=" + this.username + ", message=" + this.message + ')';
    }
}
