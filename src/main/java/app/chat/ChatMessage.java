/*
 * Immutable chat message tied to a fixture id, with value equality over fixtureId, username and
 * message.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    /**
     * Has no getter, yet it still decides equals and hashCode, so identical text from one user in
     * two fixtures gives two unequal messages.
     */
    private final int fixtureId;

	private final String username;
	private final String message;

	public ChatMessage(int fixtureId, String username, String message) {
		// These checks throw at once if username or message is null, so getUsername and getMessage
		// never return null.
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(message, "message");
		this.fixtureId = fixtureId;
		this.username = username;
		this.message = message;
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getUsername() {
		return this.username;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChatMessage)) {
			return false;
		}
		ChatMessage chatMessage = (ChatMessage) obj;
		if (this.fixtureId != chatMessage.fixtureId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.username, chatMessage.username)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, chatMessage.message)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// The usual 31-multiplier fold in field order; int overflow simply wraps, which does not
		// matter for hashing.
		return (((this.fixtureId * 31) + this.username.hashCode()) * 31) + this.message.hashCode();
	}

	public String toString() {
		int fixtureId = this.fixtureId;
		String username = this.username;
		String message = this.message;
		return "ChatMessageDomain(fixtureId=" + fixtureId + ", username=" + username + ", message=" + message + ")";
	}
}
