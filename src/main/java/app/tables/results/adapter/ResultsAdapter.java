package app.tables.results.adapter;

import android.view.View;

import app.tables.results.model.ResultsItemModel;
import app.ui.list.ClickableItemsAdapter;

/**
 * A competition's games by round (MatchItemMapper.toListItems): round titles and game rows. Each
 * item's view type is the layout its holder is inflated from.
 */
public class ResultsAdapter extends ClickableItemsAdapter<ResultsItemModel> {

    public ResultsAdapter() {
        super(ResultsItemModel.class);
    }

    @Override
    protected ResultsItemViewHolder createRowHolder(View view) {
        return new ResultsItemViewHolder(view);
    }
}
