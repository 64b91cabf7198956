/*
 * Maps each group of raw standings to a list of table rows. Groups keep their input order, and so
 * do the rows within each group.
 */
package football.livescore.stream.mapper;

import football.livescore.stream.data.retrofit.model.entity.StandingApiModel;
import football.livescore.stream.table.model.TableItemDomainModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StandingGroupMapper
{

    @NotNull
    public static final List<List<TableItemDomainModel>> mapGroups(
        @NotNull List<? extends List<StandingApiModel>> groups)
    {
        List<List<TableItemDomainModel>>  grps =   new ArrayList<>();
        for (List<StandingApiModel> grpStandings : groups)
        {
            List<TableItemDomainModel> standings = new ArrayList<>();
            for (StandingApiModel standing : grpStandings)
            {
               TableItemDomainModel item = StandingMapper.mapStanding(standing);
               // standings with missing required fields are skipped
               if (item == null)
               {
                   continue;
               }
               standings.add(item);
            }
            // A group is added even when every standing in it was skipped, so the output has as
            // many groups as the input and some may be empty.
            grps.add(standings);
        }
        return grps;
    }

}
