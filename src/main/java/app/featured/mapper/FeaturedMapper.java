/*
 * Converts a featured-list API response into domain lists: fixtures, each joined to its league,
 * and teams. Each mapper walks the response once and delegates single items to LeagueMapper,
 * FeaturedFixtureMapper or TeamMapper. It drops any item those return as null and keeps the input
 * order.
 */
package app.featured.mapper;

import football.livescore.stream.data.retrofit.model.FeaturedListApiModel;
import football.livescore.stream.data.retrofit.model.entity.LeagueApiModel;
import football.livescore.stream.data.retrofit.model.entity.TeamApiModel;
import football.livescore.stream.data.retrofit.model.entity.featured.FeaturedFixtureApiModel;
import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.LeagueBriefModel;
import football.livescore.stream.domain.model.TeamBriefModel;
import football.livescore.stream.featured.mapper.FeaturedFixtureMapper;
import football.livescore.stream.featured.mapper.LeagueMapper;
import football.livescore.stream.featured.mapper.TeamMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedMapper {
    public static final List<GameBriefModel> toFeaturedFixtures(FeaturedListApiModel $receiver) {
        List<FeaturedFixtureApiModel> fixtures = $receiver.getFixtures();
        // A null list and an empty list both yield the immutable empty list. Otherwise a new
        // mutable ArrayList is returned, which is empty if every item is dropped.
        if (fixtures == null) {
            return CollectionsKt.emptyList();
        }
        if (fixtures.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List<GameBriefModel> result = new ArrayList<>();
        for (FeaturedFixtureApiModel fixture : fixtures) {
            // first listed league whose id matches the fixture's league
            Iterable leagues = $receiver.getLeagues();
            // This stays null when leagues is null or nothing matches. areEqual treats two null
            // ids as equal.
            LeagueApiModel leagueModel = null;
            if (leagues != null) {
                // The scan is linear for each fixture, so the cost grows as fixtures times
                // leagues.
                for (Object next : leagues) {
                    if (Intrinsics.areEqual(((LeagueApiModel) next).getId(), fixture.getLeagueId())) {
                        leagueModel = (LeagueApiModel) next;
                        break;
                    }
                }
            }
            // Example: fixtures A (league 5) and B (league 9) with leagues [5]. A is mapped with
            // league 5, while B passes null here and is skipped if that yields null.
            LeagueBriefModel league = LeagueMapper.toLeague(leagueModel);
            if (league == null) {
                continue;
            } else {
                GameBriefModel fix = FeaturedFixtureMapper.toFixture(fixture, league);
                if (fix == null) {
                    continue;
                } else {
                    result.add(fix);
                }
            }
        }
        return result;
    }

    public static final List<TeamBriefModel> toFeaturedTeams(FeaturedListApiModel $receiver) {
        List<TeamApiModel> teams = $receiver.getTeams();
        // Teams get the same null and empty handling as the fixtures list, but they need no league
        // join.
        if (teams == null) {
            return CollectionsKt.emptyList();
        }
        if (teams.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List<TeamBriefModel> result = new ArrayList<>();
        for (TeamApiModel teamModel : teams) {
            TeamBriefModel team = TeamMapper.toTeam(teamModel);
            if (team == null) {
                continue;
            } else {
                result.add(team);
            }
        }
        return result;
    }
}
