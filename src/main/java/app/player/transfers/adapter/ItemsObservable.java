/*
 * Backs the adapter's items property as a Kotlin observable delegate. It stores the current list
 * and, after each assignment, tells the adapter to redraw every row.
 */
package app.player.transfers.adapter;

import app.ui.list.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ItemsObservable extends ObservableProperty<List<? extends ListItem>> {
    final List initialValue;
    final PlayerItemsAdapter adapter;

    public ItemsObservable(List list, PlayerItemsAdapter playerItemsAdapter) {
        super(list);
        this.initialValue = list;
        this.adapter = playerItemsAdapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // notifyDataSetChanged redraws every row whatever changed. It also fires when the same
        // list is assigned again, because afterChange runs after each setValue.
        this.adapter.notifyDataSetChanged();
    }
}
