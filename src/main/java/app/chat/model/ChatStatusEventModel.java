/*
 * Chat list item for a user status event, pairing a username with a string resource id for the
 * status text. Its view type selects the status event layout and UsernameHolder in ChatAdapter,
 * and equality compares both fields.
 */
package app.chat.model;

import football.livescore.stream.feature_game.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChatStatusEventModel implements ListItem {
    private final int statusResId;
    private final String username;

    public ChatStatusEventModel(String username, int statusResId) {
        // Unlike ChatMessageModel, username is not checked here, so it may be null.
        this.username = username;
        this.statusResId = statusResId;
    }

    public final int getStatusResId() {
        return this.statusResId;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int getViewType() {
        return R.layout.item_game_chat_status_event;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatStatusEventModel)) {
            return false;
        }
        ChatStatusEventModel chatStatusEventModel = (ChatStatusEventModel) obj;
        if (!Intrinsics.areEqual(this.username, chatStatusEventModel.username)) {
            return false;
        }
        return this.statusResId == chatStatusEventModel.statusResId;
    }

    @Override
    public int hashCode() {
        String str = this.username;
        // A null username hashes as 0, so for example null with statusResId 5 gives 0 * 31 + 5 =
        // 5.
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return (i * 31) + this.statusResId;
    }

    @Override
    public String toString() {
        return "ChatStatusEventModel(username=" + this.username + ", statusResId=" + this.statusResId + ')';
    }
}
