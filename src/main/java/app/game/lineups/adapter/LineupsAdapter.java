/*
 * Shows a match's lineup list in a RecyclerView, built from two row kinds: lineup rows and slim
 * centered subtitle rows. As in the head-to-head adapter, items sit in an observable delegate that
 * starts empty and refreshes the whole list whenever setItems replaces it. Each item's view type
 * is the layout id to inflate. The player click listener given at construction goes to every
 * lineup holder, and the adapter attaches no click handling itself.
 */
package app.game.lineups.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import feature.game.lineups.ui.LineupsItemViewHolder;

import football.livescore.stream.feature_game.R;
import football.livescore.stream.featured.viewholder.SubtitleViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class LineupsAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
	static final KProperty<?>[] ITEMS_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(LineupsAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
	/**
	 * Required non-null and shared by every lineup holder this adapter creates; subtitle holders
	 * never receive it.
	 */
	private final LineupsItemViewHolder.PlayerClickListener playerSelectListener;
	private final ObservableProperty itemsDelegate;

	public LineupsAdapter(LineupsItemViewHolder.PlayerClickListener onPlayerSelectListener) {
		Intrinsics.checkNotNullParameter(onPlayerSelectListener, "onPlayerSelectListener");
		this.playerSelectListener = onPlayerSelectListener;
		List h;
		h = CollectionsKt.emptyList();
		this.itemsDelegate = new ItemsObserver(h, this);
	}

	public final List<ListItem> getItems() {
		return (List) this.itemsDelegate.getValue(this, ITEMS_PROPERTIES[0]);
	}

	/**
	 * Replacing the list triggers notifyDataSetChanged through the delegate; editing a list
	 * already set does not.
	 */
	public final void setItems(List<? extends ListItem> value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		this.itemsDelegate.setValue(this, ITEMS_PROPERTIES[0], value);
	}

	@Override
	public int getItemCount() {
		return getItems().size();
	}

	@Override
	public int getItemViewType(int position) {
		return getItems().get(position).getViewType();
	}

	@Override
	public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Binding only passes the item on; any click behaviour belongs to the holder.
		holder.bind(getItems().get(position));
	}

	@Override
	public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		// Lineup and subtitle layouts are compared against ids from two different R classes, the
		// feature module's and the app's; the id an item returns from getViewType has to match one
		// of these exactly.
		if (viewType == R.layout.item_game_lineups) {
			LineupsItemViewHolder.Companion companion = LineupsItemViewHolder.Companion;
			Intrinsics.checkNotNullExpressionValue(view, "view");
			return (ListItemViewHolder) new LineupsItemViewHolder(view, playerSelectListener);
		} else if (viewType == football.livescore.stream.R.layout.app_item_slim_centered_title) {
			SubtitleViewHolder.Companion companion2 = SubtitleViewHolder.Companion;
			Intrinsics.checkNotNullExpressionValue(view, "view");
			return (ListItemViewHolder) new SubtitleViewHolder(view);
		} else {
			// Any other layout id throws an undeclared checked Exception naming the id, for
			// example "undefined viewType 42".
			throw sneakyThrow(new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType))));
		}
	}

	// Throws a checked exception without declaring it, as Kotlin code does.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Refreshes the list whenever the items are replaced.
	public final class ItemsObserver extends ObservableProperty<List<? extends ListItem>> {
		final List initialValue;
		final LineupsAdapter adapter;

		public ItemsObserver(List list, LineupsAdapter adapter) {
			super(list);
			this.initialValue = list;
			this.adapter = adapter;
		}

		@Override
		protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
			Intrinsics.checkNotNullParameter(property, "property");
			Intrinsics.checkNotNullParameter(oldValue, "oldValue");
			Intrinsics.checkNotNullParameter(newValue, "newValue");
			// Runs after the delegate has stored the new list, so the rebinding that follows reads
			// the new items.
			this.adapter.notifyDataSetChanged();
		}
	}
}
