/*
 * Binds a chat status event row: the username, shown only when present, and a status line read
 * from a string resource id carried by the event.
 */
package app.game.summary.holder;

import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.chat.model.ChatStatusEventModel;
import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameHolder extends ListItemViewHolder<ChatStatusEventModel> {
	public static final Companion Companion = new Companion(null);
	private final View itemView;

	public UsernameHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
		itemView = view;
	}

	/**
	 * The status id must name an existing string resource, since Context.getString throws for an
	 * unknown id.
	 */
	@Override
	public void bind(ChatStatusEventModel item) {
		Intrinsics.checkNotNullParameter(item, "item");
		CharSequence username = item.getUsername();
		boolean isUsernameEmpty = false;
		// A null username and an empty one are treated alike.
		if (username == null || username.length() == 0) {
			isUsernameEmpty = true;
		}
		// On an empty username the username view is gone; the status is set either way, so a
		// recycled row doesn't keep an earlier event's status.
		if (isUsernameEmpty) {
			TextView tvUsername = (TextView) itemView.findViewById(ViewIds.tvUsername);
			Intrinsics.checkNotNullExpressionValue(tvUsername, "view.tvUsername");
			ViewClickKt.setVisibleOrGone(tvUsername, false);
		} else {
			TextView tvUsername2 = (TextView) itemView.findViewById(ViewIds.tvUsername);
			Intrinsics.checkNotNullExpressionValue(tvUsername2, "view.tvUsername");
			// Visibility is set back explicitly because a recycled row may still have the username
			// hidden from an empty-name event.
			ViewClickKt.setVisibleOrGone(tvUsername2, true);
			((TextView) itemView.findViewById(ViewIds.tvUsername)).setText(item.getUsername());
		}
		((TextView) itemView.findViewById(ViewIds.tvStatus)).setText(itemView.getContext().getString(item.getStatusResId()));
	}

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
