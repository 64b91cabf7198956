/*
 * Kotlin ObservableProperty that holds StatsAdapter's item list. After each assignment it calls
 * notifyDataSetChanged on the adapter, so the RecyclerView rebinds every row without comparing the
 * old and new lists.
 */
package app.game.stats.adapter;

import app.ui.list.ListItem;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StatsItemsObservable extends ObservableProperty<List<? extends ListItem>> {
    final List initialItems;

    final StatsAdapter adapter;

    public StatsItemsObservable(List list, StatsAdapter statsAdapter) {
        super(list);
        this.initialItems = list;
        this.adapter = statsAdapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
        this.adapter.notifyDataSetChanged();
    }
}
