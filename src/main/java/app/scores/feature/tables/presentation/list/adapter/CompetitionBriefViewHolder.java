/*
 * Binds one CompetitionBrief into a tables-list row by writing its name and country into two text
 * views. TableListAdapter creates one holder per row view.
 */
package app.scores.feature.tables.presentation.list.adapter;

import android.view.View;
import android.widget.TextView;

import app.tables.model.CompetitionBrief;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.ViewIds;

/**
 * A competition of the tables list: its name and country.
 */
public final class CompetitionBriefViewHolder extends ListItemViewHolder<CompetitionBrief> {

    public CompetitionBriefViewHolder(View view) {
        super(view);
    }

    /**
     * Both views are looked up anew on each bind.
     */
    @Override
    public void bind(CompetitionBrief item) {
        ((TextView) itemView.findViewById(ViewIds.tvName)).setText(item.getName());
        ((TextView) itemView.findViewById(ViewIds.tvCountry)).setText(item.getCountry());
    }
}
