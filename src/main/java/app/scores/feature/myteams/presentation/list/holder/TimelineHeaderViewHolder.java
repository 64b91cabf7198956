/*
 * Holder for a timeline date header row. bind looks up the tvDate text view on each call and
 * writes the model's date string into it.
 */
package app.scores.feature.myteams.presentation.list.holder;

import android.view.View;
import android.widget.TextView;

import app.scores.feature.myteams.presentation.list.header.TimelineHeaderModel;
import football.livescore.stream.ViewIds;
import app.ui.list.ListItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimelineHeaderViewHolder
extends ListItemViewHolder<TimelineHeaderModel> {
    /**
     * Companion declares no members of its own; the static field is its only instance.
     */
    public static final Companion Companion = new Companion(null);
    private final View view;

    public TimelineHeaderViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(TimelineHeaderModel item) {
        ((TextView)this.view.findViewById(ViewIds.tvDate)).setText(item.getDateString());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
