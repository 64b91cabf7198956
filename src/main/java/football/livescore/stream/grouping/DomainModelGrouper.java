/*
 * Groups games by the league each one reports and returns a map that keeps the order of first
 * appearance.
 */
package football.livescore.stream.grouping;

import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.LeagueBriefModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DomainModelGrouper {
    public static final Map<LeagueBriefModel, List<GameBriefModel>> groupByGroup(List<GameBriefModel> domainModels) {
        Intrinsics.checkNotNullParameter(domainModels, "domainModels");

        // With a LinkedHashMap, leagues come out in the order of their first game and each list
        // keeps input order, so games A(L1), B(L2), C(L1) give L1 → [A, C], L2 → [B]; an empty
        // input gives an empty map.
        Map<LeagueBriefModel, List<GameBriefModel>> result = new LinkedHashMap<>();
        for (GameBriefModel model : domainModels) {
            LeagueBriefModel leagueBriefModel = model.getLeague();
            if (!result.containsKey(leagueBriefModel))
                result.put(leagueBriefModel, new ArrayList<>());
            List<GameBriefModel> leagueModels = result.get(leagueBriefModel);
            if (leagueModels == null)
                continue;
            leagueModels.add(model);
        }
        return result;
    }
}
