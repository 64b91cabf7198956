/*
 * Copies view ids from the app's R class into constants of this package for the Java table code.
 */
package app.scores.feature.tables;

import football.livescore.stream.R;

/**
 * The ids of the views of the table screens (standings, form, results).
 */
public final class TableResultsIds {
    public static final int flFormFilterView = R.id.flFormFilterView;
    public static final int llErrorAnimation = R.id.llErrorAnimation;
    public static final int llFormContainer = R.id.llFormContainer;
    public static final int llTopContainer = R.id.llTopContainer;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rvItems = R.id.rvItems;
    public static final int tableRecycler = R.id.tableRecycler;

    /**
     * The private constructor stops the class being instantiated from outside.
     */
    private TableResultsIds() {
    }
}
