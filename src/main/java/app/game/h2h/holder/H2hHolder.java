/*
 * Fills one head-to-head row with the date, team names and score, then marks the winner: that
 * team's name gets the medium typeface and the other name gets the light one. The two typefaces
 * are created once per holder and reused on every bind.
 */
package app.game.h2h.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import football.livescore.stream.ViewIds;
import app.game.h2h.model.H2hItemModel;
import app.ui.list.ListItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class H2hHolder extends ListItemViewHolder<H2hItemModel> {
	public static final Companion Companion = new Companion(null);
	private final Typeface sansSerifLightTypeface;
	private final Typeface sansSerifMediumTypeface;
	private final View itemView;

	public H2hHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
		itemView = view;
		// Style 0 is the normal style; the family names alone select the light and medium weights.
		sansSerifLightTypeface = Typeface.create("sans-serif-light", 0);
		sansSerifMediumTypeface = Typeface.create("sans-serif-medium", 0);
	}

	@Override
	public void bind(H2hItemModel item) {
		Intrinsics.checkNotNullParameter(item, "item");
		((TextView) itemView.findViewById(ViewIds.tvDate)).setText(item.getDate());
		((TextView) itemView.findViewById(ViewIds.tvHomeName)).setText(item.getHomeName());
		((TextView) itemView.findViewById(ViewIds.tvAwayName)).setText(item.getAwayName());
		((TextView) itemView.findViewById(ViewIds.tvScore)).setText(item.getScore());
		// Every branch sets both names, so a recycled row never keeps an earlier match's emphasis;
		// null, meaning no winner, leaves both names light.
		Boolean isHomeWinner = item.getHomeWinner();
		if (isHomeWinner == null) {
			((TextView) itemView.findViewById(ViewIds.tvHomeName)).setTypeface(sansSerifLightTypeface);
			((TextView) itemView.findViewById(ViewIds.tvAwayName)).setTypeface(sansSerifLightTypeface);
		} else if (Intrinsics.areEqual(isHomeWinner, true)) {
			((TextView) itemView.findViewById(ViewIds.tvHomeName)).setTypeface(sansSerifMediumTypeface);
			((TextView) itemView.findViewById(ViewIds.tvAwayName)).setTypeface(sansSerifLightTypeface);
		} else if (Intrinsics.areEqual(isHomeWinner, false)) {
			((TextView) itemView.findViewById(ViewIds.tvHomeName)).setTypeface(sansSerifLightTypeface);
			((TextView) itemView.findViewById(ViewIds.tvAwayName)).setTypeface(sansSerifMediumTypeface);
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
