/*
 * Kotlin delegate that holds the my-teams adapter's item list; after each assignment it calls
 * notifyDataSetChanged on the adapter given at construction, which also owns this delegate.
 */
package app.scores.feature.myteams.presentation.list.adapter;

import app.ui.list.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Refreshes the adapter whenever the item list is replaced.
public final class ItemsObservableProperty extends ObservableProperty<List<? extends ListItem>> {
    final GameListAdapter adapter;

    public ItemsObservableProperty(List<? extends ListItem> initialValue, GameListAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        // A full refresh with no diffing; ObservableProperty calls this after every set, even when
        // oldValue and newValue are the same list.
        this.adapter.notifyDataSetChanged();
    }
}
