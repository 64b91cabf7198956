package feature.game.odds.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.game.odds.holder.PairOddsHolder;
import app.game.odds.holder.ThreeWayOddsHolder;
import app.game.odds.holder.TwoWayOddsHolder;
import app.game.odds.holder.TripleOddsHolder;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.featured.viewholder.FiltersHolder;
import football.livescore.stream.feature_game.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This class is an adapter for a list of odds in the odds screen.
 */
public final class OddsAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * List of displayed items
     */
    private List<ListItem> items = new ArrayList<>();

    /**
     * Nullable listener
     */
    private Function1<? super ListItem, Unit> itemClickListener;

    /**
     * The view type is a layout resource id, as returned by getItemViewType, so it is inflated
     * directly.
     */
    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        var view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        // The filter row's layout comes from a different R class and is matched before the switch.
        if (viewType == football.livescore.stream.R.layout.app_filters_row) {
            return (ListItemViewHolder) new FiltersHolder(view);
        }

        switch (viewType) {
            case R.layout.item_game_odd_12_title:
                return (ListItemViewHolder) new TwoWayOddsHolder(view);

            case R.layout.item_game_odd_12:
                return (ListItemViewHolder) new PairOddsHolder(view);

            case R.layout.item_game_odd_1x2_title:
                return (ListItemViewHolder) new ThreeWayOddsHolder(view);

            case R.layout.item_game_odd_1x2:
                return (ListItemViewHolder) new TripleOddsHolder(view);

            default:
                // sneakyThrow never returns. It is declared to return RuntimeException so that
                // this branch can be written as a throw. An unknown view type fails here with a
                // checked Exception that is not declared.
                throw sneakyThrow(new Exception("undefined viewType " + viewType));
        }
    }

    @Override
    public void onBindViewHolder(
            ListItemViewHolder<? super ListItem> holder,
            int position
    ) {
        // The click action captures the item at this position; the listener itself is only read
        // when the click happens.
        var item = items.get(position);
        holder.bind(item);

        // Set on every bind so that a recycled holder reports its current item.
        ViewClickKt.setDebouncedClickListener(
                holder.itemView,
                new ItemClickAction(item)
        );
    }

    /**
     * Updates the existing list with a new items
     * <p>
     * If the current list is empty, adds all new items to the list. If the new list is empty, clears the existing list.
     * Otherwise removes every item except the filter row and appends the new items.
     *
     * @param newList - new list of items to show
     */
    public final void updateItems(List<? extends ListItem> newList) {
        // First fill: everything in newList is added, with a full refresh.
        if (items.isEmpty()) {
            items.addAll(newList);
            notifyDataSetChanged();
        } else if (newList.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        } else {
            // Get current items count
            int currentSize = items.size();

            // Remove every item except the filter row
            CollectionsKt.removeAll(items, NonFilterRowFilter.INSTANCE);

            // Get removed items count
            int removedItemsCount = currentSize - items.size();

            // Notify removed items
            notifyItemRangeRemoved(
                    1,
                    removedItemsCount
            );

            // Get current items count
            int currentCount = items.size();

            // Add the new items to the adapter list
            items.addAll(newList);

            // Notify inserted items
            notifyItemRangeInserted(
                    currentCount,
                    newList.size()
            );
        }
    }

    /**
     * Saves reference to listener of item click
     *
     * @param listener the listener to save
     */
    public final void setItemClickListener(
            final Function1<? super ListItem, Unit> listener
    ) {
        // May be null or set after binding. Clicks read the current value each time.
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Returns the item click listener of the given adapter.
     *
     * @return the listener to be notified about a click action on a view, or null
     */
    private static Function1<? super ListItem, Unit> listenerOf(
            final OddsAdapter adapter
    ) {
        return adapter.itemClickListener;
    }

    /**
     * Click action of an item view: passes the clicked item to the item click listener, if any.
     */
    final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
        private final ListItem item;

        /**
         * @param item the clicked item
         */
        ItemClickAction(ListItem item) {
            // Arity 0, matching Function0.
            super(0);
            this.item = item;
        }

        @Override
        public Unit invoke() {
            notifyListener();
            return Unit.INSTANCE;
        }

        private void notifyListener() {
            var listener = listenerOf(OddsAdapter.this);

            // With no listener set, a click is ignored.
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast only satisfies the compiler. At runtime the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
