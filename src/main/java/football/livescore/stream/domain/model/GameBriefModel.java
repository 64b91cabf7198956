/*
 * Holds one match summary: both teams, status, timestamp, elapsed value, optional scores and
 * round, and the league as both an id and a LeagueBriefModel. Every field is final except
 * featured, which setFeatured can change after construction. equals, hashCode and toString use all
 * twelve fields, so two instances are equal only when every field matches, featured included.
 */
package football.livescore.stream.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import football.livescore.stream.domain.types.MatchStatus;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameBriefModel {

    private final int id;
    @NonNull private final TeamBriefModel home;
    @NonNull private final TeamBriefModel away;
    @NonNull private final MatchStatus status;
    private final long timestamp;
    private final int elapsed;
    /**
     * Null when no score is known; equals treats two nulls as equal, and hashCode counts null as
     * 0.
     */
    @Nullable private final Integer homeScore;
    @Nullable private final Integer awayScore;
    @Nullable private final String round;
    /**
     * Stored apart from league; the constructor does not check that it matches league.getId(), and
     * equals compares both.
     */
    private final int leagueId;
    @NonNull private final LeagueBriefModel league;
    /**
     * The only mutable field, and equals and hashCode both read it, so changing it while the
     * object is a HashMap key or in a HashSet leaves it filed under its old hash.
     */
    private boolean featured;

    public GameBriefModel(int id, @NonNull TeamBriefModel home, @NonNull TeamBriefModel away,
            @NonNull MatchStatus status, long timestamp, int elapsed, @Nullable Integer homeScore,
            @Nullable Integer awayScore, @Nullable String round, int leagueId, @NonNull LeagueBriefModel league,
            boolean featured) {
        this.id = id;
        this.home = home;
        this.away = away;
        this.status = status;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.round = round;
        this.leagueId = leagueId;
        this.league = league;
        this.featured = featured;
    }

    /** Kotlin default-argument constructor: bit 0x800 of the mask leaves {@code featured} false. */
    public GameBriefModel(int id, TeamBriefModel home, TeamBriefModel away, MatchStatus status, long timestamp,
            int elapsed, Integer homeScore, Integer awayScore, String round, int leagueId, LeagueBriefModel league,
            boolean featured, int mask, DefaultConstructorMarker marker) {
        // 0x800 is bit 11, which matches featured as the twelfth parameter. Mask 0x800 with
        // featured true still gives false, and mask 0 passes featured through; the marker is
        // ignored.
        this(id, home, away, status, timestamp, elapsed, homeScore, awayScore, round, leagueId, league,
                (mask & 0x800) != 0 ? false : featured);
    }

    @NonNull
    public TeamBriefModel getAway() {
        return away;
    }

    @Nullable
    public Integer getAwayScore() {
        return awayScore;
    }

    public int getElapsed() {
        return elapsed;
    }

    @NonNull
    public TeamBriefModel getHome() {
        return home;
    }

    @Nullable
    public Integer getHomeScore() {
        return homeScore;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public LeagueBriefModel getLeague() {
        return league;
    }

    public int getLeagueId() {
        return leagueId;
    }

    @Nullable
    public String getRound() {
        return round;
    }

    @NonNull
    public MatchStatus getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameBriefModel)) {
            return false;
        }
        GameBriefModel other = (GameBriefModel) o;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(home, other.home)) {
            return false;
        }
        if (!Objects.equals(away, other.away)) {
            return false;
        }
        // status is an enum, so comparing references is exact equality.
        if (status != other.status) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (elapsed != other.elapsed) {
            return false;
        }
        if (!Objects.equals(homeScore, other.homeScore)) {
            return false;
        }
        if (!Objects.equals(awayScore, other.awayScore)) {
            return false;
        }
        if (!Objects.equals(round, other.round)) {
            return false;
        }
        if (leagueId != other.leagueId) {
            return false;
        }
        if (!Objects.equals(league, other.league)) {
            return false;
        }
        return featured == other.featured;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order; Long.hashCode folds the 64-bit timestamp into an
        // int, and int overflow wraps without error.
        int result = (((((id * 31 + home.hashCode()) * 31 + away.hashCode()) * 31 + status.hashCode()) * 31
                + Long.hashCode(timestamp)) * 31 + elapsed) * 31;
        result = (result + (homeScore == null ? 0 : homeScore.hashCode())) * 31;
        result = (result + (awayScore == null ? 0 : awayScore.hashCode())) * 31;
        result = (((result + (round != null ? round.hashCode() : 0)) * 31 + leagueId) * 31 + league.hashCode()) * 31;
        // featured adds 1 or 0 last, so two instances that differ only in featured have hash codes
        // exactly 1 apart.
        return result + (featured ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed label is AppGameBriefDomainModel, and the featured field appears as
        // isFeatured.
        return "AppGameBriefDomainModel(id=" + id + ", home=" + home + ", away=" + away + ", status=" + status
                + ", timestamp=" + timestamp + ", elapsed=" + elapsed + ", homeScore=" + homeScore + ", awayScore="
                + awayScore + ", round=" + round + ", leagueId=" + leagueId + ", league=" + league + ", isFeatured="
                + featured + ")";
    }
}
