/*
 * Builds a league Table from a standings response by mapping its grouped standings and its top
 * scorers. It returns null when either list is absent. Single items that lack required fields are
 * dropped inside those mappers instead of failing the whole table.
 */
package football.livescore.stream.mapper;

import football.livescore.stream.data.retrofit.model.entity.StandingApiModel;
import football.livescore.stream.data.retrofit.model.entity.StandingsListApiModel;
import football.livescore.stream.data.retrofit.model.entity.player.TopScorerApiModel;
import football.livescore.stream.domain.model.LeagueModel;
import football.livescore.stream.table.model.Table;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeagueStandingsMapper
{

    @Nullable
    public static final Table mapLeague(@NotNull StandingsListApiModel standingsList,
        @NotNull LeagueModel leagueDomain)
    {
        List<List<StandingApiModel>> standings = standingsList.getStandings();
        final List    mapGroups = (standings == null) ? null : StandingGroupMapper.mapGroups(standings);
        final List  groups = mapGroups;
        // A null standings list gives no table, even when top scorers are present.
        if (groups == null)
        {
            return null;
        }
        
        List<TopScorerApiModel> topScorerModels = standingsList.getTopScorers();
        final List mapTopScorers = (topScorerModels == null) ? null : TopScorersMapper.mapTopScorers(topScorerModels);
        final List   topScorers = mapTopScorers;
        // An empty top scorers list still yields a table; only a missing one returns null.
        if (topScorers == null)
        {
            return null;
        }
        else
        {
            return new Table(leagueDomain, groups, topScorers);
        }
        
    }

}
