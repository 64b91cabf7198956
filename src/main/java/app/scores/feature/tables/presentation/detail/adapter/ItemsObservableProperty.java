/*
 * Delegate behind DetailAdapter's items list that makes every newly assigned list trigger a full
 * redraw of the adapter.
 */
package app.scores.feature.tables.presentation.detail.adapter;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import app.ui.list.ListItem;

public final class ItemsObservableProperty extends ObservableProperty<List<? extends ListItem>> {
	final DetailAdapter adapter;

	public ItemsObservableProperty(List<? extends ListItem> list, DetailAdapter detailAdapter) {
		super(list);
		this.adapter = detailAdapter;
	}

	/**
	 * Runs after each assignment with the old and new lists. Both are ignored and every row is
	 * redrawn.
	 */
	@Override
	protected void afterChange(KProperty<?> property, List<? extends ListItem> list, List<? extends ListItem> list2) {
		this.adapter.notifyDataSetChanged();
	}
}
