/*
 * Maps a list of raw top scorers to domain scorers, dropping those TopScorerMapper rejects and
 * keeping the rest in input order. Empty input, or input where all are rejected, gives an empty
 * list, not null.
 */
package football.livescore.stream.mapper;

import football.livescore.stream.data.retrofit.model.entity.player.TopScorerApiModel;
import football.livescore.stream.domain.model.TopScorer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TopScorersMapper
{

    @NotNull
    public static final List<TopScorer> mapTopScorers(@NotNull List<TopScorerApiModel> topScorers)
    {
        List<TopScorer> arrayList = new ArrayList();
        for (TopScorerApiModel topScorer : topScorers)
        {
            TopScorer scorer = TopScorerMapper.mapTopScorer(topScorer);
            // scorers with missing required fields are skipped
            if (scorer == null)
            {
                continue;
            }
            arrayList.add(scorer);
        }
        return arrayList;
    }

}
