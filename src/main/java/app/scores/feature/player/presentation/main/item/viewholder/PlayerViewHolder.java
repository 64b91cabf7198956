/*
 * Fills one player summary row from its model by writing three text lines and loading the team
 * logo. The club line is the club name with the position in parentheses when there is one. The age
 * line is a localized label, the age and, when known, the birthday in parentheses. Each view is
 * looked up by id from the row's root view on every bind.
 */
package app.scores.feature.player.presentation.main.item.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.scores.feature.player.presentation.main.adapter.model.PlayerMainInfoModel;

import football.livescore.stream.util.ImageViewsKt;
import football.livescore.stream.feature_player.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import football.livescore.stream.ViewIds;
import app.ui.list.ListItemViewHolder;

public final class PlayerViewHolder extends ListItemViewHolder<PlayerMainInfoModel> {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	private final View itemView;

	public PlayerViewHolder(View view) {
		super(view);
		this.itemView = view;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	@Override
	public void bind(PlayerMainInfoModel playerMainInfoModel) {
		((TextView) this.itemView.findViewById(ViewIds.tvName)).setText(playerMainInfoModel.getName());
		// A missing club becomes an empty string, so the line can still hold only the position,
		// e.g. "(FW)".
		String str = playerMainInfoModel.getClub();
		if (str == null) {
			str = "";
		}
		CharSequence position = playerMainInfoModel.getPosition();
		String positionText = "";
		// Position is attached with no space, so club "Ajax" and position "FW" give "Ajax(FW)". A
		// null or empty position adds nothing.
		if (true ^ (position == null || position.length() == 0)) {
			positionText = "(" + playerMainInfoModel.getPosition() + ")";
		}
		((TextView) this.itemView.findViewById(ViewIds.tvTeam)).setText(str + positionText);
		String string = this.itemView.getContext().getString(R.string.age);
		CharSequence birthday = playerMainInfoModel.getBirthday();
		String birthdayText = "";
		if (!(birthday == null || birthday.length() == 0)) {
			// Unlike the position, the birthday gets a leading space. With age 24 the line reads
			// label + ": 24 (" + birthday + ")".
			birthdayText = " (" + playerMainInfoModel.getBirthday() + ')';
		}
		((TextView) this.itemView.findViewById(ViewIds.tvAge)).setText(string + ": " + playerMainInfoModel.getAge() + birthdayText);
		ImageView imageView = (ImageView) this.itemView.findViewById(ViewIds.ivLogo);
		ImageViewsKt.loadNonEmptyUrl(imageView, playerMainInfoModel.getTeamLogo());
	}
}
