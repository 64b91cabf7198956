package app;

import football.livescore.stream.R;

/**
 * The ids of the views of a game statistics row.
 */
public final class GameViewIds {
    public static final int progressAway = R.id.progressAway;
    public static final int progressHome = R.id.progressHome;
    public static final int textAway = R.id.textAway;
    public static final int textHome = R.id.textHome;
    public static final int textTitle = R.id.textTitle;

    private GameViewIds() {
    }
}
