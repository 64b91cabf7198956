/*
 * Turns a list of match summaries into rows for a results list. toListItems walks the input in
 * order, drops matches with no round, and puts a title row before each run of matches from the
 * same round. Each match then becomes a results row through toMatchListItem. That row carries the
 * score text, a home-win flag, a day.month date and the team names.
 */
package app.match.mapping;

import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.featured.model.AppSlimTitleModel;
import app.util.date.DateHelper;
import app.ui.list.ListItem;
import app.tables.results.model.ResultsItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MatchItemMapper {

    public static final List<ListItem> toListItems(List<GameBriefModel> domainModels) {
        Intrinsics.checkNotNullParameter(domainModels, "domainModels");
        ArrayList<ListItem> arrayList = new ArrayList<>();
        // Holds the round of the last emitted title. Titles are grouped by neighbours only, so
        // rounds A, B, A produce three title rows.
        String previousRound = null;
        for (GameBriefModel model : domainModels) {
            String round = model.getRound();

            if (round == null) {
                continue;
            }
            // A title row goes in front of each new round
            if (previousRound == null || !Intrinsics.areEqual(previousRound, round)) {
                arrayList.add(new AppSlimTitleModel(round, false, 2, null));
                previousRound = round;
            }
            arrayList.add(toMatchListItem(model));
        }
        return arrayList;
    }

    private static final ResultsItemModel toMatchListItem(GameBriefModel model) {
        String scoreText;
        String roundTitle;
        Integer homeScore = model.getHomeScore();
        Integer awayScore = model.getAwayScore();
        // Both scores must be present, or the row shows no score and no winner.
        boolean hasScore = (homeScore == null || awayScore == null) ? false : true;
        Boolean didHomeWin = null;
        if (hasScore) {
            // For example, 2 and 1 give "2:1".
            scoreText = homeScore + ":" + awayScore;
        } else {
            scoreText = null;
        }
        if (hasScore) {
            Intrinsics.checkNotNull(homeScore);
            int homeScoreValue = homeScore.intValue();
            Intrinsics.checkNotNull(awayScore);
            // Gives TRUE for a home win (3 vs 1) and FALSE for an away win (0 vs 2). A draw (1 vs
            // 1) leaves it null, the same as a match with no score.
            if (homeScoreValue > awayScore.intValue()) {
                didHomeWin = Boolean.TRUE;
            } else {
                if (homeScore.intValue() < awayScore.intValue()) {
                    didHomeWin = Boolean.FALSE;
                } else {
                    didHomeWin = null;
                }
            }
        } else {
            didHomeWin = null;
        }
        String round = model.getRound();
        if (round == null) {
            roundTitle = "";
        } else {
            roundTitle = round;
        }
        // The timestamp is read as seconds by formatDayMonth, and a null timestamp gives an empty
        // date string.
        return new ResultsItemModel(roundTitle, DateHelper.formatDayMonth(model.getTimestamp()), model.getHome().getName(), model.getAway().getName(), scoreText, didHomeWin);
    }
}
