/*
 * Gathers the summary of one game: the two team ids, first- and second-half result strings, the
 * event list, status, referee, venue and bookmaker odds. The result strings, events, status and
 * odds are checked non-null at construction, while referee and venue may be null and hash to 0.
 * Every field is final and has a getter, and equals and hashCode cover each field in declaration
 * order.
 */
package app.match.model;

import football.livescore.stream.domain.types.MatchStatus;

import java.util.List;

import app.domain.model.BookmakerDomainModel;
import app.domain.model.GameEventDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class GameSummary {
	private final int homeTeamId;
	private final int awayTeamId;

	private final String firstHalfResult;
	private final String secondHalfResult;

	private final List<GameEventDomainModel> eventItems;
    private final MatchStatus status;

	/**
	 * refereeName and venue are the only nullable references, so callers of getRefereeName and
	 * getVenue must handle null.
	 */
	private final String refereeName;
	private final String venue;
	private final List<BookmakerDomainModel> odds;

	public GameSummary(int homeTeamId, int awayTeamId, String firstHalfResult, String secondHalfResult,
                       List<GameEventDomainModel> eventItems, MatchStatus status, String refereeName, String venue, List<BookmakerDomainModel> odds) {
		// Only these five parameters are checked; a null refereeName or venue passes through.
		Intrinsics.checkNotNullParameter(firstHalfResult, "firstHalfResult");
		Intrinsics.checkNotNullParameter(secondHalfResult, "secondHalfResult");
		Intrinsics.checkNotNullParameter(eventItems, "eventItems");
		Intrinsics.checkNotNullParameter(status, "status");
		Intrinsics.checkNotNullParameter(odds, "odds");
		this.homeTeamId = homeTeamId;
		this.awayTeamId = awayTeamId;
		this.firstHalfResult = firstHalfResult;
		this.secondHalfResult = secondHalfResult;
		this.eventItems = eventItems;
		this.status = status;
		this.refereeName = refereeName;
		this.venue = venue;
		this.odds = odds;
	}

	public final int getAwayTeamId() {
		return this.awayTeamId;
	}

	public final List<GameEventDomainModel> getEventItems() {
		return this.eventItems;
	}

	public final String getFirstHalfResult() {
		return this.firstHalfResult;
	}

	public final int getHomeTeamId() {
		return this.homeTeamId;
	}

	public final List<BookmakerDomainModel> getOdds() {
		return this.odds;
	}

	public final String getRefereeName() {
		return this.refereeName;
	}

	public final String getSecondHalfResult() {
		return this.secondHalfResult;
	}

	public final MatchStatus getStatus() {
		return this.status;
	}

	public final String getVenue() {
		return this.venue;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GameSummary)) {
			return false;
		}
		GameSummary gameSummaryDomainModel = (GameSummary) obj;
		if (this.homeTeamId != gameSummaryDomainModel.homeTeamId) {
			return false;
		}
		if (this.awayTeamId != gameSummaryDomainModel.awayTeamId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.firstHalfResult, gameSummaryDomainModel.firstHalfResult)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.secondHalfResult, gameSummaryDomainModel.secondHalfResult)) {
			return false;
		}
		// List comparison follows element order, so the same events in a different sequence make
		// two summaries unequal.
		if (!Intrinsics.areEqual(this.eventItems, gameSummaryDomainModel.eventItems)) {
			return false;
		}
		// status is compared by identity rather than with equals.
		if (this.status != gameSummaryDomainModel.status) {
			return false;
		}
		if (!Intrinsics.areEqual(this.refereeName, gameSummaryDomainModel.refereeName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.venue, gameSummaryDomainModel.venue)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.odds, gameSummaryDomainModel.odds)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Same order as equals, with each step multiplied by 31; for example team ids 1 and 2 give
		// 1*31+2 = 33 before the result strings are folded in.
		int hashCode = ((((((((((this.homeTeamId * 31) + this.awayTeamId) * 31) + this.firstHalfResult.hashCode()) * 31) + this.secondHalfResult.hashCode()) * 31) + this.eventItems.hashCode()) * 31) + this.status.hashCode()) * 31;
		String refereeName = this.refereeName;
		// Stays 0 when venue is null, the same null-to-0 rule used for refereeName.
		int venueHash = 0;
		int hashCode2 = (hashCode + (refereeName == null ? 0 : refereeName.hashCode())) * 31;
		String venue = this.venue;
		if (venue != null) {
			venueHash = venue.hashCode();
		}
		// odds is added last with no trailing multiply, which closes the chain.
		return ((hashCode2 + venueHash) * 31) + this.odds.hashCode();
	}

	public String toString() {
		int homeTeamId = this.homeTeamId;
		int awayTeamId = this.awayTeamId;
		String firstHalfResult = this.firstHalfResult;
		String secondHalfResult = this.secondHalfResult;
		List<GameEventDomainModel> eventItems = this.eventItems;
		MatchStatus matchStatus = this.status;
		String refereeName = this.refereeName;
		String venue = this.venue;
		List<BookmakerDomainModel> odds = this.odds;
		// Output uses the GameSummaryDomainModel prefix and lists the fields in declaration order.
		return "GameSummaryDomainModel(homeTeamId=" + homeTeamId + ", awayTeamId=" + awayTeamId + ", firstHalfResult=" + firstHalfResult + ", secondHalfResult=" + secondHalfResult + ", eventItems=" + eventItems + ", status=" + matchStatus + ", refereeName=" + refereeName + ", venue=" + venue + ", odds=" + odds + ")";
	}
}
