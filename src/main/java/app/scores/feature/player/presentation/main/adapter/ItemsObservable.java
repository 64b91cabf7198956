/*
 * Kotlin observable delegate that backs the player adapter's items list. Every assignment, even of
 * an equal list, calls notifyDataSetChanged on the owning adapter, so the whole list rebinds.
 */
package app.scores.feature.player.presentation.main.adapter;

import app.ui.list.ListItem;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ItemsObservable
extends ObservableProperty<List<? extends ListItem>> {
    final List initialValue;
    final PlayerMainAdapter adapter;

    public ItemsObservable(List list, PlayerMainAdapter playerMainAdapter) {
        super(list);
        this.initialValue = list;
        this.adapter = playerMainAdapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
        // afterChange runs after each setValue, because the default beforeChange never vetoes. The
        // old and new lists are not compared.
        this.adapter.notifyDataSetChanged();
    }
}
