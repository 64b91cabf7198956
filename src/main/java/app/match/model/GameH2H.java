/*
 * Carries the head-to-head record between two teams: their ids and names plus a list of past
 * fixtures. Only the fixture list has a getter; the ids and names are kept for equality, hashing
 * and toString.
 */
package app.match.model;

import java.util.List;

import app.domain.model.FixtureH2HDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class GameH2H {
    private final int homeTeamId;

    private final int awayTeamId;
	private final String homeTeamName;
	private final String awayTeamName;
	private final List<FixtureH2HDomainModel> h2hGames;

	public GameH2H(int homeTeamId, int awayTeamId, String homeTeamName, String awayTeamName, List<FixtureH2HDomainModel> h2hGames) {
		// The names and the list are checked for null; the ids are primitives and are not checked.
		// The list reference is stored as given, so later changes by the caller show through
		// getH2hGames and alter equality.
		Intrinsics.checkNotNullParameter(homeTeamName, "homeTeamName");
		Intrinsics.checkNotNullParameter(awayTeamName, "awayTeamName");
		Intrinsics.checkNotNullParameter(h2hGames, "h2hGames");
		this.homeTeamId = homeTeamId;
		this.awayTeamId = awayTeamId;
		this.homeTeamName = homeTeamName;
		this.awayTeamName = awayTeamName;
		this.h2hGames = h2hGames;
	}

	public final List<FixtureH2HDomainModel> getH2hGames() {
		return this.h2hGames;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GameH2H)) {
			return false;
		}
		GameH2H gameH2HDomainModel = (GameH2H) obj;
		if (this.homeTeamId != gameH2HDomainModel.homeTeamId) {
			return false;
		}
		if (this.awayTeamId != gameH2HDomainModel.awayTeamId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.homeTeamName, gameH2HDomainModel.homeTeamName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.awayTeamName, gameH2HDomainModel.awayTeamName)) {
			return false;
		}
		// List equality compares elements in order, so the same fixtures in a different order make
		// two records unequal.
		if (!Intrinsics.areEqual(this.h2hGames, gameH2HDomainModel.h2hGames)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Combines the five fields with multiplier 31 in declaration order, matching the fields
		// that equals checks.
		return (((((((this.homeTeamId * 31) + this.awayTeamId) * 31) + this.homeTeamName.hashCode()) * 31) + this.awayTeamName.hashCode()) * 31) + this.h2hGames.hashCode();
	}

	public String toString() {
		int homeTeamId = this.homeTeamId;
		int awayTeamId = this.awayTeamId;
		String homeTeamName = this.homeTeamName;
		String awayTeamName = this.awayTeamName;
		List<FixtureH2HDomainModel> h2hGames = this.h2hGames;
		return "GameH2HDomainModel(homeTeamId=" + homeTeamId + ", awayTeamId=" + awayTeamId + ", homeTeamName=" + homeTeamName + ", awayTeamName=" + awayTeamName + ", h2hGames=" + h2hGames + ")";
	}
}
