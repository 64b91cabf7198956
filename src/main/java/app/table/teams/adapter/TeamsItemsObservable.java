/*
 * Kotlin ObservableProperty that holds TeamsTableAdapter's item list. It keeps the starting list
 * in initialItems, and after every assignment it calls notifyDataSetChanged on that adapter, which
 * rebinds all rows without comparing the old and new lists.
 */
package app.table.teams.adapter;

import app.ui.list.ListItem;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TeamsItemsObservable extends ObservableProperty<List<? extends ListItem>> {
    final List initialItems;

    final TeamsTableAdapter adapter;

    public TeamsItemsObservable(List list, TeamsTableAdapter teamsTableAdapter) {
        super(list);
        this.initialItems = list;
        this.adapter = teamsTableAdapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
        this.adapter.notifyDataSetChanged();
    }
}
