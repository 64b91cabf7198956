package app.scores.feature.tables.presentation.list.adapter;

import android.view.View;

import app.tables.model.CompetitionBrief;
import app.ui.list.ClickableItemsAdapter;
import app.ui.list.ListItem;

import java.util.List;

/**
 * The tables list: section titles and competitions, page after page. A tap on a competition goes
 * to the click listener.
 */
public final class TableListAdapter extends ClickableItemsAdapter<CompetitionBrief> {

    public TableListAdapter() {
        super(CompetitionBrief.class);
    }

    @Override
    protected CompetitionBriefViewHolder createRowHolder(View view) {
        return new CompetitionBriefViewHolder(view);
    }

    /** Adds a later page's rows after the ones shown. */
    public final void appendItems(List<? extends ListItem> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
