/*
 * Builds the match models used here from one FixtureApiModel: detail header, head-to-head
 * summaries, lineups, statistics and match summary. Teams go to TeamBriefMapper, events to
 * FixtureEventMapper, lineups to LineupMapper and odds to GameOddMapper. Each builder returns null
 * when a field it treats as required is missing. Optional text falls back to "", and optional
 * numbers pass through as null. toFixtureDetail, toLineups, toStatistics and toMatch call getters
 * on the model straight away, so they need a non-null model; only toFixtureSummary and
 * toFixtureSummaries check for null.
 */
package app.mapping;

import app.util.date.DateHelper;
import app.match.model.GameDetail;
import app.match.model.GameLineups;
import app.match.model.GameStats;
import app.match.model.GameSummary;
import app.domain.model.BookmakerDomainModel;
import app.domain.model.FixtureH2HDomainModel;
import app.domain.model.GameEventDomainModel;
import app.domain.model.TeamLineupDomainModel;
import app.game.stats.model.GameStatsItemModel;
import football.livescore.stream.featured.mapper.TeamBriefMapper;
import football.livescore.stream.data.retrofit.model.entity.FixtureApiModel;
import football.livescore.stream.data.retrofit.model.entity.GameOddApiModel;
import football.livescore.stream.data.retrofit.model.entity.LeagueBriefApiModel;
import football.livescore.stream.data.retrofit.model.entity.ScoreApiModel;
import football.livescore.stream.data.retrofit.model.entity.StatisticEntityApiModel;
import football.livescore.stream.data.retrofit.model.entity.TeamBriefApiModel;
import football.livescore.stream.data.retrofit.model.entity.TeamLineupApiModel;
import football.livescore.stream.data.retrofit.model.entity.player.PlayerGameStatsApiModel;
import football.livescore.stream.domain.model.LeagueBriefModel;
import football.livescore.stream.domain.model.TeamBriefModel;
import football.livescore.stream.domain.types.MatchStatus;
import football.livescore.stream.domain.types.MatchStatusKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class FixtureMapper {

    /**
     * Requires the fixture id, both mapped teams, a parseable status and a league id. Kick-off
     * time, elapsed minutes and goals may be null.
     */
    public static final GameDetail toFixtureDetail( final FixtureApiModel model ) {
        final Integer gameId = model.getFixtureId();

        if ( null == gameId ) {
            return null;
        }

        final TeamBriefModel homeTeam = TeamBriefMapper.toTeam( model.getHomeTeam() );

        if ( null == homeTeam ) {
            return null;
        }

        final TeamBriefModel awayTeam = TeamBriefMapper.toTeam( model.getAwayTeam() );

        if ( null == awayTeam ) {
            return null;
        }

        final Long kickOff = model.getEventTimestamp();
        // parseMatchStatus runs only on a non-null short status. A null in either step rejects the
        // fixture.
        final MatchStatus status = null == model.getStatusShort()
                ? null
                : MatchStatusKt.parseMatchStatus( model.getStatusShort() );

        if ( null == status ) {
            return null;
        }

        final Integer minutesElapsed = model.getElapsed();
        final Integer competitionId = model.getLeagueId();

        if ( null == competitionId ) {
            return null;
        }

        // The league object is optional. Its name, country and logo each default to "", so a
        // fixture with a league id but no league details still gets a competition.
        final LeagueBriefApiModel league = model.getLeague();

        final String competitionName = null == league || null == league.getName()
                ? ""
                : league.getName();

        final String competitionCountry = null == league || null == league.getCountry()
                ? ""
                : league.getCountry();

        final String competitionImageUrl = null == league || null == league.getLogo()
                ? ""
                : league.getLogo();

        // The last argument is a fixed false here, not read from the model.
        final LeagueBriefModel competition = new LeagueBriefModel(
            competitionId,
            competitionName,
            competitionImageUrl,
            competitionCountry,
            false
        );

        final Integer scoreHomeTeam = model.getGoalsHomeTeam();
        final Integer scoreAwayTeam = model.getGoalsAwayTeam();

        // The seventh argument is passed as null and the three boolean flags as false for every
        // fixture mapped here.
        return new GameDetail(
                gameId,
                homeTeam,
                awayTeam,
                kickOff,
                status,
                minutesElapsed,
                null,
                false,
                competition,
                scoreHomeTeam,
                scoreAwayTeam,
                false,
                false
        );
    }

    /**
     * Needs only team names, not full teams, but both goal counts are required, so a fixture with
     * either goal count null is skipped.
     */
    public static final FixtureH2HDomainModel toFixtureSummary( FixtureApiModel model ) {
        if ( null == model ) {
            return null;
        }

        final Integer id = model.getFixtureId();

        if ( null == id ) {
            return null;
        }

        final String homeTeamName = null == model.getHomeTeam()
                ? null
                : model.getHomeTeam().getTeamName();

        if ( null == homeTeamName ) {
            return null;
        }

        final String awayTeamName = null == model.getAwayTeam()
                ? null
                : model.getAwayTeam().getTeamName();

        if ( null == awayTeamName ) {
            return null;
        }

        // The timestamp is handed to DateHelper.formatDayMonth without a null check. How a null
        // timestamp is rendered is left to that helper.
        final String fixtureDate = DateHelper.formatDayMonth( model.getEventTimestamp() );

        final Integer homeColGoals = model.getGoalsHomeTeam();

        if ( null == homeColGoals ) {
            return null;
        }

        final Integer awayColGoals = model.getGoalsAwayTeam();

        if ( null == awayColGoals ) {
            return null;
        }

        return new FixtureH2HDomainModel(
                id,
                homeTeamName,
                awayTeamName,
                fixtureDate,
                homeColGoals,
                awayColGoals
        );
    }

    /**
     * A null list gives null, but a list whose items all fail gives an empty list, so callers must
     * handle both.
     */
    public static final List< FixtureH2HDomainModel > toFixtureSummaries(
            final List< FixtureApiModel > value
    ) {
        if ( null == value ) {
            return null;
        }

        final List< FixtureH2HDomainModel > result = new ArrayList<>();

        for ( final FixtureApiModel item : value ) {
            final FixtureH2HDomainModel fixtureSummary = toFixtureSummary( item );

            if ( null == fixtureSummary ) {
                continue;
            }

            result.add( fixtureSummary );
        }

        return result;
    }

    public static final GameLineups toLineups( final FixtureApiModel model ) {
        final List< Map< String, TeamLineupApiModel > > teams = model.getLineups();

        if ( null == teams ) {
            return null;
        }

        // Both lineups are taken from the first map: its first value is home, its last value is away
        final TeamLineupApiModel homeTeamModel = CollectionsKt.first( CollectionsKt.first( teams ).values() );
        // CollectionsKt.first and last throw NoSuchElementException on empty input, so lineups
        // needs at least one non-empty map. If that map has one entry, first and last return the
        // same lineup for both sides.
        final TeamLineupApiModel awayTeamModel = CollectionsKt.last( CollectionsKt.first( teams ).values() );
        // One players list serves both teams, because LineupMapper matches stats to players by id.
        final List< PlayerGameStatsApiModel > playersModel = model.getPlayers();
        // If either side fails (null lineup, or missing startXI or substitutes), both lineups are
        // dropped.
        final TeamLineupDomainModel homeTeam = LineupMapper.toLineup( homeTeamModel, playersModel );

        if ( null == homeTeam ) {
            return null;
        }

        final TeamLineupDomainModel awayTeam = LineupMapper.toLineup( awayTeamModel, playersModel );

        if ( null == awayTeam ) {
            return null;
        }

        return new GameLineups( homeTeam, awayTeam );
    }

    /**
     * A null statistics map gives null. Otherwise a GameStats is always returned, possibly with an
     * empty list.
     */
    public static final GameStats toStatistics( final FixtureApiModel model ) {
        if ( null == model.getStatistics() ) {
            return null;
        }

        final List< GameStatsItemModel > statsItems = new ArrayList<>();
        final Map< String, StatisticEntityApiModel > stats = model.getStatistics();

        if ( null != stats ) {
            for (
                    final Map.Entry< String, StatisticEntityApiModel > entry
                    : stats.entrySet()
            ) {
                // Each map value must be non-null, since getHome and getAway are called on it
                // directly.
                final String homeStats = entry.getValue().getHome();
                final String awayStats = entry.getValue().getAway();

                // An entry is kept only when its key and both sides are non-empty. For example,
                // key "Shots" with home "5" and away "" is skipped. Keys must be non-null for
                // length() to work.
                if (
                        entry.getKey().length() > 0
                                && null != homeStats && homeStats.length() != 0
                                && null != awayStats && awayStats.length() != 0
                ) {
                    final String statTitle = entry.getKey();
                    // Arguments go in as title, then away, then home. Keep this order in step with
                    // GameStatsItemModel's parameters.
                    statsItems.add(
                            new GameStatsItemModel(
                                    statTitle,
                                    awayStats,
                                    homeStats
                            )
                    );
                }
            }
        }

        return new GameStats( statsItems );
    }

    /**
     * Requires both team ids and a parseable status. Scores default to "", and events are at least
     * an empty list.
     */
    public static final GameSummary toMatch( final FixtureApiModel model ) {
        final TeamBriefApiModel homeTeam = model.getHomeTeam();
        final Integer homeTeamId = null == homeTeam ? null : homeTeam.getTeamId();

        if ( null == homeTeamId ) {
            return null;
        }

        final TeamBriefApiModel awayTeam = model.getAwayTeam();
        final Integer awayTeamId = null == awayTeam ? null : awayTeam.getTeamId();

        if ( null == awayTeamId ) {
            return null;
        }

        final ScoreApiModel score = model.getScore();

        // A missing score object or a missing half-time or full-time string each becomes "", so
        // GameSummary gets no null score text.
        final String halfTimeScore = null == score || null == score.getHalftime()
                ? ""
                : score.getHalftime();

        final String fullTimeScore = null == score || null == score.getFulltime()
                ? ""
                : score.getFulltime();

        final List<GameEventDomainModel> events = FixtureEventMapper.toEvents( model.getEvents() );
        final MatchStatus status = null == model.getStatusShort()
                ? null
                : MatchStatusKt.parseMatchStatus( model.getStatusShort() );

        if ( null == status ) {
            return null;
        }

        final String referee = model.getReferee();
        final String venue = model.getVenue();

        // Odds pass through two null defaults. A null API list skips mapping, and a null mapping
        // result becomes an empty list, so GameSummary never receives null odds.
        final List< GameOddApiModel > apiOdds = model.getOdds();
        final List< BookmakerDomainModel > apiOddsMapped = null == apiOdds
                ? null
                : GameOddMapper.toOdds( apiOdds );
        final List< BookmakerDomainModel > odds = null == apiOddsMapped
                ? CollectionsKt.emptyList()
                : apiOddsMapped;

        return new GameSummary(
                homeTeamId,
                awayTeamId,
                halfTimeScore,
                fullTimeScore,
                events,
                status,
                referee,
                venue,
                odds
        );
    }
}
