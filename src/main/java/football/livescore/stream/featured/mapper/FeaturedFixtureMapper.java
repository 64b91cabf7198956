/*
 * Converts featured-fixture records from the network into three shapes: a game display model, a
 * stored fixture row and a featured-game entry. Each single-item method walks the nullable fields
 * in a fixed order and returns null as soon as a required one is missing. Optional fields get
 * defaults or pass through unchanged. The list methods map each item with the matching single-item
 * method and drop the nulls, so a partly broken response still yields its usable items in their
 * original order.
 */
package football.livescore.stream.featured.mapper;

import football.livescore.stream.data.db.entity.FixtureEntity;
import football.livescore.stream.data.retrofit.model.entity.TeamBriefApiModel;
import football.livescore.stream.data.retrofit.model.entity.featured.FeaturedFixtureApiModel;
import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.LeagueBriefModel;
import football.livescore.stream.domain.model.TeamBriefModel;
import football.livescore.stream.game.request.FeaturedGame;
import football.livescore.stream.domain.types.MatchStatus;
import football.livescore.stream.domain.types.MatchStatusKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeaturedFixtureMapper {
    /**
     * Returns null unless the fixture id, both teams as mapped by TeamBriefMapper, a parseable
     * short status, the league id and the supplied league are all present. The league is checked
     * only at the very end, so a null league still goes through every other step first.
     */
    public static final GameBriefModel toFixture(FeaturedFixtureApiModel model, LeagueBriefModel league) {
        if (model == null) return null;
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
                    // A status string that parseMatchStatus cannot turn into a value also gives
                    // null here, so an unknown status drops the whole game, not just its status.
                    MatchStatus parsedStatus = statusShort == null  ? null : MatchStatusKt.parseMatchStatus(statusShort);
                    if (parsedStatus == null) {
                        return null;
                    } else {
                        MatchStatus status = parsedStatus;
                        Long eventTimestamp = model.getEventTimestamp();
                        // A missing timestamp and missing elapsed minutes become 0, while goals
                        // and round stay null when absent, so consumers see null scores rather
                        // than 0.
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
                            // The league id is taken from the fixture itself and is never compared
                            // with the id inside the supplied league object.
                            return league == null  ? null : new GameBriefModel(id, homeTeamModel, awayTeamModel, status, timestamp, elapsedMinutes, goalsHomeTeam, goalsAwayTeam, round, leagueIdValue, league, false, 2048, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the stored row from ids only. Unlike toFixture, it needs just the team ids, not the
     * team names, and it keeps the raw status string without parsing it, so an unknown status
     * still produces a row.
     */
    public static final FixtureEntity toFixtureEntity(FeaturedFixtureApiModel model) {
        if (model == null ) {
            return null;
        } else {
            Integer fixtureId = model.getFixtureId();
            if (fixtureId == null) {
                return null;
            } else {
                int id = (int)fixtureId;
                TeamBriefApiModel homeTeam = model.getHomeTeam();
                Integer homeTeamIdValue;
                if (homeTeam == null) {
                    homeTeamIdValue = null;
                } else {
                    homeTeamIdValue = homeTeam.getTeamId();
                }
                if (homeTeamIdValue == null) {
                    return null;
                } else {
                    int homeTeamId = (int)homeTeamIdValue;
                    TeamBriefApiModel awayTeam = model.getAwayTeam();
                    Integer awayTeamIdValue;
                    if (awayTeam == null) {
                        awayTeamIdValue = null;
                    } else {
                        awayTeamIdValue = awayTeam.getTeamId();
                    }
                    if (awayTeamIdValue == null) {
                        return null;
                    }
                    int awayTeamId = (int)awayTeamIdValue;
                    // The timestamp stays a nullable Long here instead of being defaulted to 0 as
                    // in the other two methods.
                    Long eventTimestamp = model.getEventTimestamp();

                    Integer leagueId = model.getLeagueId();
                    if (leagueId == null) {
                        return null;
                    } else {
                        int leagueIdValue = (int)leagueId;
                        String statusShort = model.getStatusShort();
                        if (statusShort == null) {
                            return null;
                        } else {
                            // The away team id is passed before the home team id in this
                            // constructor call; keep this order when changing either side.
                            return new FixtureEntity(id, awayTeamId, homeTeamId, eventTimestamp, leagueIdValue, statusShort, true, false, 128, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list gives null and an empty list gives an empty list; for three items where the
     * second lacks a fixture id, the result holds the first and third, in that order.
     */
    public static final List<FixtureEntity> toFixtureEntities(List<FeaturedFixtureApiModel> models) {
        if (models == null)return null;
            List<FixtureEntity> result = new ArrayList<>();
            Iterator<FeaturedFixtureApiModel> iterator = models.iterator();

            while(iterator.hasNext()) {
                FeaturedFixtureApiModel item = iterator.next();
                FixtureEntity mapped = toFixtureEntity(item);
                if (mapped != null) {
                    result.add(mapped);
                }
            }

            return result;
    }

    /**
     * Same filtering as toFixtureEntities, with one entry for each item that toFeaturedEntry
     * accepts.
     */
    public static final List<FeaturedGame> toFeaturedEntries(List<FeaturedFixtureApiModel> models) {
        if (models == null)  return null;
            List<FeaturedGame> result = new ArrayList<>();
            Iterator<FeaturedFixtureApiModel> iterator = models.iterator();

            while(iterator.hasNext()) {
                FeaturedFixtureApiModel item = iterator.next();
                FeaturedGame mapped = toFeaturedEntry(item);
                if (mapped != null) {
                    result.add(mapped);
                }
            }

            return result;
    }

    /**
     * Requires the same fields as toFixtureEntity (fixture id, both team ids, raw status and
     * league id), but passes home before away and turns a missing timestamp into 0.
     */
    public static final FeaturedGame toFeaturedEntry(FeaturedFixtureApiModel model) {
        if (model == null) {
            return null;
        } else {
            Integer fixtureId = model.getFixtureId();
            if (fixtureId == null) {
                return null;
            } else {
                int id = (int)fixtureId;
                TeamBriefApiModel homeTeam = model.getHomeTeam();
                Integer homeTeamIdValue;
                if (homeTeam == null) {
                    homeTeamIdValue = null;
                } else {
                    homeTeamIdValue = homeTeam.getTeamId();
                }

                if (homeTeamIdValue == null) {
                    return null;
                } else {
                    int homeTeamId = (int)homeTeamIdValue;
                    TeamBriefApiModel awayTeam = model.getAwayTeam();
                    Integer awayTeamIdValue;
                    if (awayTeam == null) {
                        awayTeamIdValue = null;
                    } else {
                        awayTeamIdValue = awayTeam.getTeamId();
                    }

                    if (awayTeamIdValue == null) {
                        return null;
                    } else {
                        int awayTeamId = (int)awayTeamIdValue;
                        String statusShort = model.getStatusShort();
                        if (statusShort == null) {
                            return null;
                        } else {
                            Long eventTimestamp = model.getEventTimestamp();
                            Long timestamp = eventTimestamp == null ? 0L : (long)eventTimestamp;
                            Integer leagueId = model.getLeagueId();
                            if (leagueId == null) {
                                return null;
                            } else {
                                int leagueIdValue = (int)leagueId;
                                return new FeaturedGame(id, homeTeamId, awayTeamId, statusShort, timestamp, leagueIdValue, true, null, 128, null);
                            }
                        }
                    }
                }
            }
        }
    }
}
