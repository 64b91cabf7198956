/*
 * Shows settings entries in a RecyclerView, each row with an icon, a title and an optional switch.
 * Assigning the items list through setItems goes through an observable delegate that redraws the
 * whole list. Tapping a row flips its switch and tapping the switch itself also reports the item.
 * Both report to the single listener set with setOnItemClickListener.
 */
package app.scores.feature.settings.presentation.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;

import football.livescore.stream.feature_settings.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import football.livescore.stream.ViewIds;
import app.scores.feature.settings.presentation.item.SettingsItemModel;
import app.ui.extensions.ViewClickKt;

public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> {
	/**
	 * Property reference for "items". The delegate's getValue and setValue calls take it as their
	 * key argument.
	 */
	static final KProperty<Object>[] itemsProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
	/**
	 * Starts as an empty list, so the item count is zero until setItems is called.
	 */
	private final ObservableProperty itemsDelegate = new ItemsObservableProperty(CollectionsKt.emptyList(), this);
	/**
	 * While this is null, row and switch taps still change the switch on screen but report
	 * nothing.
	 */
	private Function1<? super SettingsItemModel, Unit> onItemClckListener;

	public final class SettingsViewHolder extends RecyclerView.ViewHolder {
		public SettingsViewHolder(View view) {
			super(view);
		}

		/**
		 * Only forwards to the listener. The Switch widget has already flipped its own checked
		 * state by the time its click listener runs.
		 */
		private final void onSwitchClick(SettingsAdapter settingsAdapter, SettingsItemModel settingsItemModel, View view) {
			Function1 listener = settingsAdapter.onItemClckListener;
			if (listener != null) {
				listener.invoke(settingsItemModel);
			}
		}

		public final void bind(SettingsItemModel settingsItemModel) {
			View view = this.itemView;
			SettingsAdapter settingsAdapter = SettingsAdapter.this;
			// A click on the row flips the switch and reports the item
			final class ToggleSwitchAction extends Lambda implements Function0 {
				ToggleSwitchAction() {
					super(0);
				}

				@Override
				public Object invoke() {
					toggle();
					return Unit.INSTANCE;
				}

				/**
				 * Reads the switch's current state and writes the opposite before notifying. The
				 * listener therefore sees the switch already flipped, as with a direct tap on the
				 * switch.
				 */
				public final void toggle() {
					View rowView = SettingsViewHolder.this.itemView;
					int switchId = ViewIds.sSwitch;
					((Switch) rowView.findViewById(switchId)).setChecked(!((Switch) SettingsViewHolder.this.itemView.findViewById(switchId)).isChecked());
					Function1 listener = settingsAdapter.onItemClckListener;
					if (listener != null) {
						listener.invoke(settingsItemModel);
					}
				}
			}
			// The debounced listener is set again on every bind, replacing the one from the item
			// this recycled row showed before.
			ViewClickKt.setDebouncedClickListener(view, new ToggleSwitchAction());
			Context context = this.itemView.getContext();
			((RequestBuilder) Glide.with(context).load(Integer.valueOf(settingsItemModel.getIconId())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into((ImageView) this.itemView.findViewById(ViewIds.ivIcon));
			MaterialTextView materialTextView = (MaterialTextView) this.itemView.findViewById(ViewIds.tvTitle);
			// The title view is null-checked before use, unlike the other views in this method.
			if (materialTextView != null) {
				materialTextView.setText(context.getString(settingsItemModel.getTitleId()));
			}
			Boolean isOn = settingsItemModel.isOn();
			// A null isOn marks a row without a switch. The switch is hidden (GONE) and the method
			// returns early, so the switch listener and the tvSoon call below are skipped for this
			// row.
			if (isOn == null) {
				((Switch) this.itemView.findViewById(ViewIds.sSwitch)).setVisibility(8);
				return;
			}
			((Switch) this.itemView.findViewById(ViewIds.sSwitch)).setVisibility(0);
			((Switch) this.itemView.findViewById(ViewIds.sSwitch)).setChecked(isOn.booleanValue());
			((Switch) this.itemView.findViewById(ViewIds.sSwitch)).setOnClickListener(clickedView -> onSwitchClick(settingsAdapter, settingsItemModel, clickedView));
			TextView textView = (TextView) this.itemView.findViewById(ViewIds.tvSoon);
			// Passes false for rows that have a switch.
			ViewClickKt.setVisibleOrGone(textView, false);
		}
	}

	public final void setOnItemClickListener(Function1<? super SettingsItemModel, Unit> listener) {
		this.onItemClckListener = listener;
	}

	@Override
	public int getItemCount() {
		return getItems().size();
	}

	@Override
	public void onBindViewHolder(SettingsViewHolder settingsViewHolder, int i) {
		settingsViewHolder.bind(getItems().get(i));
	}

	@Override
	public SettingsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Inflated with attachToRoot false because RecyclerView attaches the row itself.
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_settings, viewGroup, false);
		return new SettingsViewHolder(inflate);
	}

	public final List<SettingsItemModel> getItems() {
		return (List) this.itemsDelegate.getValue(this, itemsProperties[0]);
	}

	public final void setItems(List<SettingsItemModel> list) {
		// The delegate's afterChange runs notifyDataSetChanged after the new list is stored.
		this.itemsDelegate.setValue(this, itemsProperties[0], list);
	}
}
