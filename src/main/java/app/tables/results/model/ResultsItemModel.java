package app.tables.results.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_tables.R;

/**
 * A game row of a competition's results or fixtures, as MatchItemMapper builds it. score is null
 * until the game has one; didHomeWin is null for a draw or a game without a score.
 */
public final class ResultsItemModel implements ListItem {

    private final String round;
    private final String date;
    private final String homeName;
    private final String awayName;
    private final String score;
    private final Boolean didHomeWin;

    public ResultsItemModel(String round, String date, String homeName, String awayName, String score, Boolean didHomeWin) {
        this.round = round;
        this.date = date;
        this.homeName = homeName;
        this.awayName = awayName;
        this.score = score;
        this.didHomeWin = didHomeWin;
    }

    public final String getDate() {
        return date;
    }

    public final String getHomeName() {
        return homeName;
    }

    public final String getAwayName() {
        return awayName;
    }

    public final String getScore() {
        return score;
    }

    public final Boolean getDidHomeWin() {
        return didHomeWin;
    }

    @Override
    public int getViewType() {
        return R.layout.item_table_result;
    }
}
