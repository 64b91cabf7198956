/*
 * Maps LeagueApiModel records into CompetitionBrief values and drops any record that lacks an id
 * or a name. toLeagues runs toLeague on each item in order and keeps only the non-null results.
 */
package app.scores.feature.tables.data.mapper;

import app.tables.model.CompetitionBrief;

import football.livescore.stream.data.retrofit.model.entity.LeagueApiModel;

import java.util.ArrayList;
import java.util.List;

public final class LeagueMapperKt {
    public static final CompetitionBrief toLeague(LeagueApiModel $this$toLeague) {
        Integer id = $this$toLeague.getId();
        if (id == null) {
            return null;
        }
        int intValue = id.intValue();
        String name = $this$toLeague.getName();
        if (name == null) {
            return null;
        }
        String country = $this$toLeague.getCountry();
        String logo = $this$toLeague.getLogo();
        String countryFlag = $this$toLeague.getCountryFlag();
        String type = $this$toLeague.getType();
        // A missing type becomes the empty string, while country, logo and countryFlag pass
        // through unchanged, nulls included.
        String str = "";
        if (type == null) {
            type = str;
        }
        Integer standings = $this$toLeague.getStandings();
        // Missing standings become 0.
        int intValue2 = standings != null ? standings.intValue() : 0;
        Integer isFavourite = $this$toLeague.isFavourite();
        // Only the value 1 marks a favourite: 1 gives true, while 0, 2 or null give false.
        return new CompetitionBrief(intValue, name, country, logo, countryFlag, type, intValue2, isFavourite != null && isFavourite.intValue() == 1);
    }

    /**
     * An empty input gives a new empty list; a null element fails inside toLeague when getId is
     * called on it.
     */
    public static final List<CompetitionBrief> toLeagues(List<LeagueApiModel> $this$toLeagues) {
        List leagues = new ArrayList();
        for (LeagueApiModel item : $this$toLeagues) {
            CompetitionBrief competitionBrief = toLeague(item);
            if (competitionBrief != null) {
                leagues.add(competitionBrief);
            }
        }
        return leagues;
    }
}
