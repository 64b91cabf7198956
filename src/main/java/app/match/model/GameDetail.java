/*
 * Holds one game's header data: both teams, the league, a timestamp, the status, elapsed minutes,
 * home and away scores and three flags. Teams, league and status are checked non-null at
 * construction, while timestamp, elapsed values and scores may be null. featured and lineupsExist
 * can later be changed through setters, and both still take part in equals and hashCode. The
 * second constructor fills omitted arguments from a bit mask and then delegates to the first.
 */
package app.match.model;

import football.livescore.stream.domain.model.LeagueBriefModel;
import football.livescore.stream.domain.model.TeamBriefModel;
import football.livescore.stream.domain.types.MatchStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameDetail {
    private final int gameId;

    private final TeamBriefModel home;
	private final TeamBriefModel away;
	/**
	 * Nullable; equals treats two nulls as equal and hashCode counts null as 0.
	 */
	private final Long timestamp;

	private final MatchStatus status;
	/**
	 * elapsed and elapsedPlus may be null, and the second constructor forces them to null when
	 * their mask bits are set.
	 */
	private final Integer elapsed;
	private final Integer elapsedPlus;
	/**
	 * Mutable through setFeatured; changing it while the object is a HashMap key or in a HashSet
	 * changes its hash, and lookups then miss the entry.
	 */
	private boolean featured;

	private final LeagueBriefModel league;

	private final Integer homeScore;
	private final Integer awayScore;

	/**
	 * lineupsExist changes through setLineupsExist; standingsExist has no accessor here but still
	 * counts in equals, hashCode and toString.
	 */
	private boolean lineupsExist;
	private boolean standingsExist;

	public GameDetail(int gameId, TeamBriefModel homeTeam, TeamBriefModel awayTeam, Long timestamp,
					   MatchStatus status, Integer elapsed, Integer elapsedPlus, boolean isFeatured,
					   LeagueBriefModel leagueInfo, Integer fulltimeHomeScore, Integer fulltimeAwayScore,
					   boolean isLineupsExist, boolean isStandingsExist) {
		// The names passed to the checks are home, away, status and league, so a null error
		// reports those rather than the parameter names.
		Intrinsics.checkNotNullParameter(homeTeam, "home");
		Intrinsics.checkNotNullParameter(awayTeam, "away");
		Intrinsics.checkNotNullParameter(status, "status");
		Intrinsics.checkNotNullParameter(leagueInfo, "league");
		this.gameId = gameId;
		this.home = homeTeam;
		this.away = awayTeam;
		this.timestamp = timestamp;
		this.status = status;
		this.elapsed = elapsed;
		this.elapsedPlus = elapsedPlus;
		this.featured = isFeatured;
		this.league = leagueInfo;
		this.homeScore = fulltimeHomeScore;
		this.awayScore = fulltimeAwayScore;
		this.lineupsExist = isLineupsExist;
		this.standingsExist = isStandingsExist;
	}

	// Default-arguments constructor: set bits in defaultsMask replace the matching argument with its default.
	public GameDetail(int gameId, TeamBriefModel homeTeam, TeamBriefModel awayTeam, Long timestamp,
					   MatchStatus status, Integer elapsed, Integer elapsedPlus, boolean isFeatured,
					   LeagueBriefModel leagueInfo, Integer fulltimeHomeScore, Integer fulltimeAwayScore,
					   boolean isLineupsExist, boolean isStandingsExist, int defaultsMask,
					   DefaultConstructorMarker marker) {
		// Bit n (counting from 0) stands for parameter n: 0x20 elapsed, 0x40 elapsedPlus, 0x80
		// isFeatured, 0x800 isLineupsExist, 0x1000 isStandingsExist; other bits change nothing
		// here. Example: mask 0x820 passes null for elapsed and false for isLineupsExist and keeps
		// every other argument.
		this(gameId, homeTeam, awayTeam, timestamp, status, (defaultsMask & 0x20) != 0 ? null : elapsed,
				(defaultsMask & 0x40) != 0 ? null : elapsedPlus, (defaultsMask & 0x80) != 0 ? false : isFeatured,
				leagueInfo, fulltimeHomeScore, fulltimeAwayScore, (defaultsMask & 0x800) != 0 ? false : isLineupsExist,
				(defaultsMask & 0x1000) != 0 ? false : isStandingsExist);
	}

	public final TeamBriefModel getAway() {
		return this.away;
	}

	public final Integer getAwayScore() {
		return this.awayScore;
	}

	public final Integer getElapsed() {
		return this.elapsed;
	}

	public final int getGameId() {
		return this.gameId;
	}

	public final TeamBriefModel getHome() {
		return this.home;
	}

	public final Integer getHomeScore() {
		return this.homeScore;
	}

	public final LeagueBriefModel getLeague() {
		return this.league;
	}

	public final MatchStatus getStatus() {
		return this.status;
	}

	public final Long getTimestamp() {
		return this.timestamp;
	}

	public final boolean isFeatured() {
		return this.featured;
	}

	public final boolean isLineupsExist() {
		return this.lineupsExist;
	}

	public final void setFeatured(boolean featured) {
		this.featured = featured;
	}

	public final void setLineupsExist(boolean lineupsExist) {
		this.lineupsExist = lineupsExist;
	}

	/**
	 * Compares every field in declaration order, the mutable flags included; status is compared by
	 * identity rather than with equals.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GameDetail)) {
			return false;
		}
		GameDetail gameDetailDomainModel = (GameDetail) obj;
		if (this.gameId != gameDetailDomainModel.gameId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.home, gameDetailDomainModel.home)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.away, gameDetailDomainModel.away)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.timestamp, gameDetailDomainModel.timestamp)) {
			return false;
		}
		if (this.status != gameDetailDomainModel.status) {
			return false;
		}
		if (!Intrinsics.areEqual(this.elapsed, gameDetailDomainModel.elapsed)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.elapsedPlus, gameDetailDomainModel.elapsedPlus)) {
			return false;
		}
		if (this.featured != gameDetailDomainModel.featured) {
			return false;
		}
		if (!Intrinsics.areEqual(this.league, gameDetailDomainModel.league)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.homeScore, gameDetailDomainModel.homeScore)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.awayScore, gameDetailDomainModel.awayScore)) {
			return false;
		}
		if (this.lineupsExist != gameDetailDomainModel.lineupsExist) {
			return false;
		}
		if (this.standingsExist != gameDetailDomainModel.standingsExist) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Folds the fields in the same order as equals with multiplier 31; a null counts as 0 and
		// a boolean as 1 or 0, so a change to any field that equals checks can change the hash.
		int hashCode = ((((this.gameId * 31) + this.home.hashCode()) * 31) + this.away.hashCode()) * 31;
		Long timestamp = this.timestamp;
		// Stays 0 when awayScore is null.
		int awayScoreHash = 0;
		int hashCode2 = (((hashCode + (timestamp == null ? 0 : timestamp.hashCode())) * 31) + this.status.hashCode()) * 31;
		Integer elapsed = this.elapsed;
		int hashCode3 = (hashCode2 + (elapsed == null ? 0 : elapsed.hashCode())) * 31;
		Integer elapsedPlus = this.elapsedPlus;
		int hashCode4 = (hashCode3 + (elapsedPlus == null ? 0 : elapsedPlus.hashCode())) * 31;
		boolean featured = this.featured;
		// Starts at 1 and drops to 0 below when standingsExist is false, giving the same 1/0
		// boolean contribution as the other flags.
		int standingsHash = 1;
		int hashCode5 = (((hashCode4 + (featured ? 1 : 0)) * 31) + this.league.hashCode()) * 31;
		Integer homeScore = this.homeScore;
		int hashCode6 = (hashCode5 + (homeScore == null ? 0 : homeScore.hashCode())) * 31;
		Integer awayScore = this.awayScore;
		if (awayScore != null) {
			awayScoreHash = awayScore.hashCode();
		}
		int hashCode7 = (hashCode6 + awayScoreHash) * 31;
		boolean lineupsExist = this.lineupsExist;
		int hashCode8 = (hashCode7 + (lineupsExist ? 1 : 0)) * 31;
		boolean standingsExist = this.standingsExist;
		if (!standingsExist) {
			standingsHash = 0;
		}
		return hashCode8 + standingsHash;
	}

	public String toString() {
		int gameId = this.gameId;
		TeamBriefModel homeTeamDomainModel = this.home;
		TeamBriefModel awayTeamDomainModel = this.away;
		Long timestamp = this.timestamp;
		MatchStatus matchStatus = this.status;
		Integer elapsed = this.elapsed;
		Integer elapsedPlus = this.elapsedPlus;
		boolean featured = this.featured;
		LeagueBriefModel leagueBriefModel = this.league;
		Integer homeScore = this.homeScore;
		Integer awayScore = this.awayScore;
		boolean lineupsExist = this.lineupsExist;
		boolean standingsExist = this.standingsExist;
		// The text starts with GameDetailDomainModel rather than the class name and labels the
		// flags isFeatured, isLineupsExist and isStandingsExist, so searches over logged output
		// must use those labels.
		return "GameDetailDomainModel(gameId=" + gameId + ", home=" + homeTeamDomainModel + ", away=" + awayTeamDomainModel + ", timestamp=" + timestamp + ", status=" + matchStatus + ", elapsed=" + elapsed + ", elapsedPlus=" + elapsedPlus + ", isFeatured=" + featured + ", league=" + leagueBriefModel + ", homeScore=" + homeScore + ", awayScore=" + awayScore + ", isLineupsExist=" + lineupsExist + ", isStandingsExist=" + standingsExist + ")";
	}
}
