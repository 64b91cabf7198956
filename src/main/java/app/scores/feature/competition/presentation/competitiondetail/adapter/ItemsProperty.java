/*
 * Observable delegate for the detail adapter's item list that tells the adapter to redraw every
 * row after each assignment.
 */
package app.scores.feature.competition.presentation.competitiondetail.adapter;

import app.ui.list.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ItemsProperty extends ObservableProperty<List<? extends ListItem>> {



    @Override
    protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // Runs on every set, including a set to the same list, and always triggers a full redraw
        // rather than a per-item diff.
        this.adapter.notifyDataSetChanged();
    }


    final List items;

    final CompetitionDetailAdapter adapter;

    public ItemsProperty(List items, CompetitionDetailAdapter adapter) {
        // The superclass stores the initial value; later reads and writes go through its getValue
        // and setValue.
        super(items);
        this.items = items;
        this.adapter = adapter;
    }
}
