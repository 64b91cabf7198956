/*
 * Binds a chat message row, showing the sender's name with a trailing colon next to the message
 * text. The view is kept in a field and searched by id on each bind.
 */
package app.game.summary.holder;

import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.chat.model.ChatMessageModel;
import app.ui.list.ListItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryHolder extends ListItemViewHolder<ChatMessageModel> {
	public static final Companion Companion = new Companion(null);
	private final View itemView;

	public SummaryHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
		itemView = view;
	}

	@Override
	public void bind(ChatMessageModel item) {
		Intrinsics.checkNotNullParameter(item, "item");
		// A colon is appended to the name, so a username "fan" shows as "fan:".
		String usernameText = Intrinsics.stringPlus(item.getUsername(), ":");
		((TextView) itemView.findViewById(ViewIds.tvUsername)).setText(usernameText);
		((TextView) itemView.findViewById(ViewIds.tvMessage)).setText(item.getMessage());
	}

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
