/*
 * Delegate behind the settings adapter's items list. Every assignment of a new list makes the
 * owning adapter redraw all rows.
 */
package app.scores.feature.settings.presentation.list.adapter;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import app.scores.feature.settings.presentation.item.SettingsItemModel;

public final class ItemsObservableProperty extends ObservableProperty<List<? extends SettingsItemModel>> {
	final SettingsAdapter adapter;

	public ItemsObservableProperty(List<? extends SettingsItemModel> list, SettingsAdapter settingsAdapter) {
		super(list);
		this.adapter = settingsAdapter;
	}

	/**
	 * Redraws all rows on every assignment, even when the new list equals the old one. It does no
	 * diffing, so per-row animations are not run.
	 */
	@Override
	protected void afterChange(KProperty<?> property, List<? extends SettingsItemModel> list, List<? extends SettingsItemModel> list2) {
		this.adapter.notifyDataSetChanged();
	}
}
