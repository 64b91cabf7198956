/*
 * Converts one raw statistics block (overall, home or away) into domain statistics. It returns
 * null if the block or any of its six counts is missing.
 */
package football.livescore.stream.mapper;

import football.livescore.stream.data.retrofit.model.entity.StandingApiModel;
import football.livescore.stream.table.model.TableItemDomainModel;

import org.jetbrains.annotations.Nullable;

public final class StatisticsMapper {

    @Nullable
    public static final TableItemDomainModel.Statistics mapStatistics(@Nullable final StandingApiModel.Statistics statistics) {
        // Null input is accepted, so a caller may pass an absent block straight in.
        if (statistics == null) {
            return null;
        }
        final Integer win = statistics.getWin();
        if (win == null) {
            return null;
        }
        // Wins feed the derived points. For example, 10 wins and 4 draws give 10*3 + 4 = 34, and
        // losses play no part.
        final int wins = win;
        final Integer draw = statistics.getDraw();
        if (draw == null) {
            return null;
        }
        final int draws = draw;
        final Integer matchsPlayed = statistics.getMatchsPlayed();
        if (matchsPlayed == null) {
            return null;
        }
        final int played = matchsPlayed;
        final Integer lose = statistics.getLose();
        if (lose == null) {
            return null;
        }
        final int losses = lose;
        final Integer goalsFor = statistics.getGoalsFor();
        if (goalsFor == null) {
            return null;
        }
        final int goalsForCount = goalsFor;
        final Integer goalsAgainst = statistics.getGoalsAgainst();
        if (goalsAgainst == null) {
            return null;
        }
        // points: three per win, one per draw
        return new TableItemDomainModel.Statistics(played, wins, draws, losses, goalsForCount, goalsAgainst, (wins * 3) + draws);
    }
}
