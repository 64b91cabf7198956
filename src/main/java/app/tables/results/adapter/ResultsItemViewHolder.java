/*
 * Each bind looks up the row's four TextViews by ViewIds and writes one ResultsItemModel into
 * them; a null score is shown as "-:-", and which name is bold is chosen from the model's nullable
 * didHomeWin.
 */
package app.tables.results.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.tables.results.model.ResultsItemModel;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.ViewIds;

/**
 * A game row: date, both teams and the score; the winner's name is bold.
 */
public final class ResultsItemViewHolder extends ListItemViewHolder<ResultsItemModel> {

    public ResultsItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(ResultsItemModel item) {
        ((TextView) itemView.findViewById(ViewIds.tvDate)).setText(item.getDate());
        ((TextView) itemView.findViewById(ViewIds.tvScore)).setText(item.getScore() == null ? "-:-" : item.getScore());
        TextView home = itemView.findViewById(ViewIds.tvHomeName);
        TextView away = itemView.findViewById(ViewIds.tvAwayName);
        home.setText(item.getHomeName());
        away.setText(item.getAwayName());
        // Both names get a typeface on every bind, so a recycled row loses an earlier bold; true
        // bolds home, false bolds away, and null (a draw or no score) leaves both normal.
        home.setTypeface(null, Boolean.TRUE.equals(item.getDidHomeWin()) ? Typeface.BOLD : Typeface.NORMAL);
        away.setTypeface(null, Boolean.FALSE.equals(item.getDidHomeWin()) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
