/*
 * Observable holder for the adapter's list that tells the adapter to redraw everything after every
 * assignment, starting from the given initial value. No diffing is done, so a change to one item
 * still rebinds all visible rows.
 */
package app.scores.feature.competition.presentation.competitionlist.adapter;

import app.ui.list.ListItem;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ItemsDelegate extends ObservableProperty<List<? extends ListItem>> {
    final /* synthetic */ CompetitionListAdapter adapter;
    final /* synthetic */ List initialValue;

    public ItemsDelegate(List initialValue, CompetitionListAdapter competitionListAdapter) {
        super(initialValue);
        this.initialValue = initialValue;
        this.adapter = competitionListAdapter;
    }

    @Override // kotlin.properties.ObservableProperty
    protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
        this.adapter.notifyDataSetChanged();
    }
}
