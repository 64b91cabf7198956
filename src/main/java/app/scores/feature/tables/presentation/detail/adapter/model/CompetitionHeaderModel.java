/*
 * An immutable holder of the three texts a table header shows, which CompetitionHeaderViewHolder
 * binds.
 */
package app.scores.feature.tables.presentation.detail.adapter.model;

import app.ui.list.ListItem;

import football.livescore.stream.feature_tables.R;

/**
 * The header row of a competition's table: its name, logo and season.
 */
public final class CompetitionHeaderModel implements ListItem {

    /**
     * Stored exactly as given, null included; nothing is checked or trimmed.
     */
    private final String name;
    private final String logo;
    private final String season;

    public CompetitionHeaderModel(String name, String logo, String season) {
        this.name = name;
        this.logo = logo;
        this.season = season;
    }

    public final String getName() {
        return name;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getSeason() {
        return season;
    }

    @Override
    public int getViewType() {
        // The view type is the header layout id, so all header rows share one type and one layout.
        return R.layout.item_table_competition_header;
    }
}
