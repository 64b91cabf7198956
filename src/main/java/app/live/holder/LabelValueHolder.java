/*
 * Binds a title row: a label read from a string resource and a score text, each view found by id
 * within the row every time bind runs.
 */
package app.live.holder;

import android.view.View;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import app.game.summary.model.GameSummaryTitleModel;

public final class LabelValueHolder extends ListItemViewHolder<GameSummaryTitleModel> {

    public static final Companion Companion = new Companion();
    private final View rootView;

    @Override
    public void bind(GameSummaryTitleModel gameSummaryTitleModel) {
        ((TextView) rootView.findViewById(ViewIds.tvTitle)).setText(rootView.getContext().getString(gameSummaryTitleModel.getTitleResId()));
        ((TextView) rootView.findViewById(ViewIds.tvScore)).setText(gameSummaryTitleModel.getScore());
    }

    /**
     * Stores the row view, which bind searches for its title and score children.
     */
    public LabelValueHolder(View view) {
        super(view);
        this.rootView = view;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
