/*
 * Value holder with final fields that pairs one league with its list of brief game models, the
 * result type of CompetitionRepository.getCompetition. Equality, hashing and the text form all
 * cover both fields.
 */
package app.scores.feature.competition.domain.model;

import java.util.List;

import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.LeagueBriefModel;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionDomainModel {

    private final List<GameBriefModel> games;

    private final LeagueBriefModel league;

    public CompetitionDomainModel(LeagueBriefModel league, List<GameBriefModel> games) {
        Intrinsics.checkNotNullParameter(league, "league");
        // Both arguments must be non-null. The games list is stored as passed, so an empty list is
        // allowed.
        Intrinsics.checkNotNullParameter(games, "games");
        this.league = league;
        this.games = games;
    }

    public final List<GameBriefModel> getGames() {
        return this.games;
    }

    public final LeagueBriefModel getLeague() {
        return this.league;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionDomainModel)) {
            return false;
        }
        CompetitionDomainModel competitionDomainModel = (CompetitionDomainModel) other;
        // Two models are equal only when both leagues are equal and both games lists are equal,
        // and the list comparison follows List.equals element by element.
        return Intrinsics.areEqual(this.league, competitionDomainModel.league) && Intrinsics.areEqual(this.games, competitionDomainModel.games);
    }

    @Override
    public int hashCode() {
        // The hash is the league hash times 31 plus the list hash, which uses the same two fields
        // as equals.
        return (this.league.hashCode() * 31) + this.games.hashCode();
    }

    @Override
    public String toString() {
        return "CompetitionDomainModel(league=" + this.league + ", games=" + this.games + ")";
    }
}
