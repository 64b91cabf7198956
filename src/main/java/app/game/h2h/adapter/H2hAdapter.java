/*
 * Shows head-to-head match rows in a RecyclerView. The item list lives in an observable delegate
 * that starts empty and calls notifyDataSetChanged each time setItems replaces it. Each item's
 * view type is a layout resource id, which onCreateViewHolder inflates directly and accepts only
 * for the head-to-head row layout. Binding hands the item to its holder. For H2hItemModel rows it
 * also attaches a debounced click that passes the item to the listener given to
 * setItemClickListener.
 */
package app.game.h2h.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.game.h2h.holder.H2hHolder;
import app.game.h2h.model.H2hItemModel;
import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.feature_game.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class H2hAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
	/**
	 * Property reference handed to the delegate on every get and set; its single entry stands for
	 * the items property.
	 */
	static final KProperty<?>[] ITEMS_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(H2hAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
	/**
	 * Null until setItemClickListener is called; clicks on rows before then do nothing.
	 */
	private Function1<? super H2hItemModel, Unit> itemClickListener;
	private final ObservableProperty itemsDelegate;

	public H2hAdapter() {
		List h;
		h = CollectionsKt.emptyList();
		this.itemsDelegate = new ItemsObserver(h, this);
	}

	public final List<ListItem> getItems() {
		return (List) this.itemsDelegate.getValue(this, ITEMS_PROPERTIES[0]);
	}

	/**
	 * Only assigning a new list here triggers the full refresh; changes made inside a list already
	 * set are not seen by the adapter.
	 */
	public final void setItems(List<? extends ListItem> value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		this.itemsDelegate.setValue(this, ITEMS_PROPERTIES[0], value);
	}

	public final void setItemClickListener(Function1<? super H2hItemModel, Unit> listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.itemClickListener = listener;
	}

	@Override
	public int getItemCount() {
		return getItems().size();
	}

	@Override
	public int getItemViewType(int position) {
		// The returned layout id is reused by onCreateViewHolder as the resource to inflate.
		return getItems().get(position).getViewType();
	}

	@Override
	public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		ListItem item = getItems().get(position);
		holder.bind(item);
		if (item instanceof H2hItemModel) {
			View view = holder.itemView;
			Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");

			final class ItemClick extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					onClick();
					return Unit.INSTANCE;
				}

				public final void onClick() {
					// The listener is read when the click happens, not at bind time, so a listener
					// set after rows were bound still receives their clicks.
					Function1 listener = itemClickListener;
					if (listener != null) {
						listener.invoke(item);
					}
				}

				ItemClick() {
					super(0);
				}
			}

			// Each bind installs a new listener, so a recycled row's click forwards the item it
			// currently shows.
			ViewClickKt.setDebouncedClickListener(view, new ItemClick());
		}
	}

	@Override
	public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		// Any other view type throws, so an item returning a different layout id fails here rather
		// than binding to the wrong holder.
		if (viewType != R.layout.item_game_h2h) {
			throw sneakyThrow(new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType))));
		}
		H2hHolder.Companion companion = H2hHolder.Companion;
		Intrinsics.checkNotNullExpressionValue(view, "view");
		return (ListItemViewHolder<ListItem>) (ListItemViewHolder) new H2hHolder(view);
	}

	// Throws a checked exception without declaring it, as Kotlin code does.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Refreshes the list whenever the items are replaced.
	public final class ItemsObserver extends ObservableProperty<List<? extends ListItem>> {
		final List initialValue;
		final H2hAdapter adapter;

		public ItemsObserver(List list, H2hAdapter adapter) {
			super(list);
			this.initialValue = list;
			this.adapter = adapter;
		}

		@Override
		protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
			Intrinsics.checkNotNullParameter(property, "property");
			Intrinsics.checkNotNullParameter(oldValue, "oldValue");
			Intrinsics.checkNotNullParameter(newValue, "newValue");
			this.adapter.notifyDataSetChanged();
		}
	}
}
