/*
 * Immutable data for one head-to-head row. As a ListItem it reports the head-to-head row layout as
 * its view type, which is the layout the adapter checks for and inflates. Equality and hash code
 * cover all six fields.
 */
package app.game.h2h.model;

import football.livescore.stream.feature_game.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class H2hItemModel implements ListItem {
	/**
	 * Has no getter, yet takes part in equals and hashCode, so two matches with identical texts
	 * but different ids are unequal.
	 */
	private final int fixtureId;
	private final String date;
	private final String homeName;
	private final String awayName;
	private final String score;
	private final Boolean isHomeWinner;

	/**
	 * The four strings are checked and rejected if null; isHomeWinner alone may be null.
	 */
	public H2hItemModel(int fixtureId, String date, String homeName, String awayName, String score, Boolean isHomeWinner) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(homeName, "homeName");
		Intrinsics.checkNotNullParameter(awayName, "awayName");
		Intrinsics.checkNotNullParameter(score, "score");
		this.fixtureId = fixtureId;
		this.date = date;
		this.homeName = homeName;
		this.awayName = awayName;
		this.score = score;
		this.isHomeWinner = isHomeWinner;
	}

	public final String getAwayName() {
		return awayName;
	}

	public final String getDate() {
		return date;
	}

	public final String getHomeName() {
		return homeName;
	}

	public final String getScore() {
		return score;
	}

	/**
	 * @return home team won - true, away team won - false, otherwise - null
	 */
	public final Boolean getHomeWinner() {
		return isHomeWinner;
	}

	@Override
	public int getViewType() {
		return R.layout.item_game_h2h;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof H2hItemModel)) return false;
		H2hItemModel h2h = (H2hItemModel) o;
		if (fixtureId != h2h.fixtureId) return false;
		if (!Intrinsics.areEqual(date, h2h.date)) return false;
		if (!Intrinsics.areEqual(homeName, h2h.homeName)) return false;
		if (!Intrinsics.areEqual(awayName, h2h.awayName)) return false;
		if (!Intrinsics.areEqual(score, h2h.score)) return false;
		return Intrinsics.areEqual(isHomeWinner, h2h.isHomeWinner);
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold over the fields in declaration order; for example fixtureId
		// 7 starts the result at 7, which becomes 217 plus the date's hash on the next step.
		int result = fixtureId;
		result = 31 * result + date.hashCode();
		result = 31 * result + homeName.hashCode();
		result = 31 * result + awayName.hashCode();
		result = 31 * result + score.hashCode();
		// Null contributes 0, while Boolean hashes true as 1231 and false as 1237, so all three
		// winner states differ.
		result = 31 * result + (isHomeWinner == null ? 0 : isHomeWinner.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "H2HItemModel(fixtureId=" + fixtureId + ", date=" + date + ", homeName=" + homeName + ", awayName=" + awayName + ", score=" + score + ", isHomeWinner=" + isHomeWinner + ")";
	}
}
