/*
 * Turns plain fixture records from the network into game display models, one at a time or as a
 * filtered list. The required-field checks are the same as in the featured mapper's toFixture. The
 * difference is that the league comes from the record itself through LeagueBriefMapper instead of
 * being passed in.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.retrofit.model.entity.FixtureApiModel;
import football.livescore.stream.data.retrofit.model.entity.TeamBriefApiModel;
import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.LeagueBriefModel;
import football.livescore.stream.domain.model.TeamBriefModel;
import football.livescore.stream.domain.types.MatchStatus;
import football.livescore.stream.domain.types.MatchStatusKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FixtureMapper {
    /**
     * Returns null when the fixture id, either team, a parseable status or the league id is
     * missing, or when the nested league cannot be mapped. A missing timestamp and missing elapsed
     * minutes become 0, and goals and round pass through as they are.
     */
    public static final GameBriefModel toFixture(FixtureApiModel model) {
        if (model == null)  return null;
            Integer fixtureId = model.getFixtureId();
            if (fixtureId == null) {
                return null;
            } else {
                int id = (int)fixtureId;
                TeamBriefApiModel homeTeam = model.getHomeTeam();
                TeamBriefModel team = homeTeam == null  ? null : TeamBriefMapper.toTeam(homeTeam);
                if (team == null) {
                return null;
            } else {
                TeamBriefModel homeTeamModel = team;
                TeamBriefApiModel awayTeam = model.getAwayTeam();
                team = awayTeam == null  ? null : TeamBriefMapper.toTeam(awayTeam);
                if (team == null) {
                    return null;
                } else {
                    TeamBriefModel awayTeamModel = team;
                    String statusShort = model.getStatusShort();
                    MatchStatus parsedStatus = statusShort == null  ? null : MatchStatusKt.parseMatchStatus(statusShort);
                    if (parsedStatus == null) {
                        return null;
                    } else {
                        MatchStatus status = parsedStatus;
                        Long eventTimestamp = model.getEventTimestamp();
                        long timestamp = eventTimestamp == null ? 0L : (long)eventTimestamp;
                        Integer elapsed = model.getElapsed();
                        int elapsedMinutes = elapsed == null ? 0 : (int)elapsed;
                        Integer goalsHomeTeam = model.getGoalsHomeTeam();
                        Integer goalsAwayTeam = model.getGoalsAwayTeam();
                        String round = model.getRound();
                        Integer leagueId = model.getLeagueId();
                        if (leagueId == null) {
                            return null;
                        } else {
                            int leagueIdValue = (int)leagueId;
                            // The league id is read again here and handed to LeagueBriefMapper as
                            // the league's id. A nested league with no name, or no nested league
                            // at all, therefore drops the whole game even though the id is
                            // present.
                            LeagueBriefModel league = LeagueBriefMapper.toLeague(model.getLeague(), model.getLeagueId());
                            return league == null  ? null : new GameBriefModel(id, homeTeamModel, awayTeamModel, status, timestamp, elapsedMinutes, goalsHomeTeam, goalsAwayTeam, round, leagueIdValue, league, false, 2048, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Null in gives null out. Items that map to null are skipped and the rest keep their order, so
     * an empty or fully invalid input yields an empty list.
     */
    public static final List<GameBriefModel> toFixtures(List<FixtureApiModel> models) {
        if (models == null) return null;
            List<GameBriefModel> result = new ArrayList<>();
            Iterator<FixtureApiModel> iterator = models.iterator();

            while(iterator.hasNext()) {
                FixtureApiModel item = iterator.next();
                GameBriefModel mapped = toFixture(item);
                if (mapped != null) {
                    result.add(mapped);
                }
            }

            return result;
    }
}
