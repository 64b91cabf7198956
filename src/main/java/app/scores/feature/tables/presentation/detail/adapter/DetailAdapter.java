/*
 * Shows a competition detail list of mixed rows: filters, a fragment container, logo and title
 * rows, and a competition header. Each item's view type is a layout resource id.
 * onCreateViewHolder inflates that layout and picks the holder for it. Setting items through the
 * observable delegate redraws everything. addFragment fills in the fragment container, which must
 * be the last item. Rows whose item is a CompetitionBrief send debounced taps to the click
 * listener.
 */
package app.scores.feature.tables.presentation.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.feature.tables.presentation.detail.adapter.viewholder.CompetitionHeaderViewHolder;

import football.livescore.stream.favorite.ToggleHostFragment;
import football.livescore.stream.featured.model.AppFragmentContainerModel;
import football.livescore.stream.featured.viewholder.FiltersHolder;
import football.livescore.stream.featured.viewholder.FragmentContainerHolder;
import football.livescore.stream.featured.viewholder.LogoTextViewHolder;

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

import app.tables.model.CompetitionBrief;
import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

public final class DetailAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
	static final KProperty<Object>[] itemsProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
	/**
	 * Starts empty, so nothing is shown until setItems supplies rows.
	 */
	private final ObservableProperty itemsDelegate = new ItemsObservableProperty(CollectionsKt.emptyList(), this);
	private Function1<? super CompetitionBrief, Unit> onItemClickListener;

	@Override
	public int getItemCount() {
		return getItems().size();
	}

	@Override
	public int getItemViewType(int i) {
		// Each item returns a layout id as its view type, and onCreateViewHolder inflates that
		// value directly.
		return getItems().get(i).getViewType();
	}

	@Override
	public void onBindViewHolder(ListItemViewHolder<? super ListItem> listItemViewHolder, int i) {
		ListItem listItem = getItems().get(i);
		// Every row is bound first. A click handler is added only when the item is a
		// CompetitionBrief, and it reports that item to the listener.
		listItemViewHolder.bind(listItem);
		if (listItem instanceof CompetitionBrief) {
			View view = listItemViewHolder.itemView;
			// Reports a click on a competition row to the listener
			final class CompetitionClickAction extends Lambda implements Function0 {
				CompetitionClickAction() {
					super(0);
				}

				@Override
				public Object invoke() {
					notifyClick();
					return Unit.INSTANCE;
				}

				public final void notifyClick() {
					Function1 listener = DetailAdapter.this.onItemClickListener;
					if (listener != null) {
						listener.invoke(listItem);
					}
				}
			}
			ViewClickKt.setDebouncedClickListener(view, new CompetitionClickAction());
		}
	}

	@Override
	public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Inflating before the switch means the layout id must exist even when the type turns out
		// to be unknown.
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
		switch (i) {
			case football.livescore.stream.R.layout.app_filters_row:
				FiltersHolder.Companion companion = FiltersHolder.Companion;
				return (ListItemViewHolder) new FiltersHolder(inflate);
			case football.livescore.stream.R.layout.app_item_fragment_container:
				FragmentContainerHolder.Companion companion2 = FragmentContainerHolder.Companion;
				return (ListItemViewHolder) new FragmentContainerHolder(inflate);
			case football.livescore.stream.R.layout.app_item_slim_logo_title:
				LogoTextViewHolder.Companion companion3 = LogoTextViewHolder.Companion;
				return (ListItemViewHolder) new LogoTextViewHolder(inflate);
			case football.livescore.stream.feature_tables.R.layout.item_table_competition_header:
				CompetitionHeaderViewHolder.Companion companion4 = CompetitionHeaderViewHolder.Companion;
				return (ListItemViewHolder) new CompetitionHeaderViewHolder(inflate);
			default:
				// A view type outside the four layouts throws the checked Exception unchanged, not
				// wrapped.
				throw sneakyThrow(new Exception("undefined viewType " + i));
		}
	}

	/**
	 * The last item must be an AppFragmentContainerModel. An empty list makes last throw, and a
	 * different last item makes the cast throw.
	 */
	public final void addFragment(ToggleHostFragment toggleHostFragment) {
		((AppFragmentContainerModel) CollectionsKt.last(getItems())).setFragment(toggleHostFragment);
		// Refreshes only the last position. With five items, position 4 is redrawn.
		notifyItemChanged(getItems().size() - 1);
	}

	public final void setOnItemClickListener(Function1<? super CompetitionBrief, Unit> listener) {
		this.onItemClickListener = listener;
	}

	public final List<ListItem> getItems() {
		return (List) this.itemsDelegate.getValue(this, itemsProperties[0]);
	}

	public final void setItems(List<? extends ListItem> list) {
		// The delegate redraws the whole list after storing the new one.
		this.itemsDelegate.setValue(this, itemsProperties[0], list);
	}

	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original exception is thrown as it is. The
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
