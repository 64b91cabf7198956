/*
 * Turns one raw standing into a table row. It returns null when any required field is missing:
 * rank, team id, team name, points, or any of the three statistics blocks (overall, home, away).
 */
package football.livescore.stream.mapper;

import football.livescore.stream.data.retrofit.model.entity.StandingApiModel;
import football.livescore.stream.table.model.TableItemDomainModel;

public final class StandingMapper
{

    public static final TableItemDomainModel mapStanding(final StandingApiModel standing)
    {
        final Integer rank = standing.getRank();
        if (rank == null)
        {
            return null;
        }
        final int rankValue = rank;
        final Integer teamId = standing.getTeamId();
        if (teamId == null)
        {
            return null;
        }
        final int teamIdValue = teamId;
        final String teamName = standing.getTeamName();
        if (teamName == null)
        {
            return null;
        }
        String string;
        if ((string = standing.getLogo()) == null)
        {
            // The logo is optional, and a missing one becomes an empty string instead of dropping
            // the row.
            string = "";
        }
        final String logo = string;
        final Integer points = standing.getPoints();
        if (points == null)
        {
            return null;
        }
        final int pointsValue = points;
        // The last update is passed through as it is and may be null.
        final String lastUpdate = standing.getLastUpdate();
        final StandingApiModel.Statistics statistics = standing.getAll();
        // StatisticsMapper returns null for a block with any missing count. So one incomplete home
        // or away block drops the whole team from its group.
        final TableItemDomainModel.Statistics allStatistics = (statistics == null) ? null : StatisticsMapper.mapStatistics(statistics);
        if (allStatistics == null)
        {
            return null;
        }
        final StandingApiModel.Statistics home = standing.getHome();
        final TableItemDomainModel.Statistics homeStatistics = (home == null) ? null : StatisticsMapper.mapStatistics(home);
        if (homeStatistics == null)
        {
            return null;
        }
        final StandingApiModel.Statistics away = standing.getAway();
        final TableItemDomainModel.Statistics awayStatistics = (away == null) ? null : StatisticsMapper.mapStatistics(away);
        if (awayStatistics == null)
        {
            return null;
        }
        String group;
        if ((group = standing.getGroup()) == null)
        {
            // A missing group name also defaults to an empty string rather than rejecting the row.
            group = "";
        }
        // The row's points are the API's own value, not the points StatisticsMapper derives for
        // each block.
        return new TableItemDomainModel(rankValue, teamIdValue, teamName, logo, pointsValue, lastUpdate, allStatistics, homeStatistics, awayStatistics, group);
    }
}
