/*
 * Feeds a RecyclerView with ListItem rows and keeps the list in a Kotlin ObservableProperty whose
 * afterChange hook redraws the whole list. setItems writes through that property, and the count,
 * view-type and bind calls all read it back through getItems. Each item's view type is also the
 * layout resource inflated for it, and only item_game_stats is accepted. Rows that hold a
 * GameStatsItemModel forward clicks to the listener set with setClickListener.
 */
package app.game.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.game.stats.model.GameStatsItemModel;
import app.game.stats.view.GameStatsViewHolder;
import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.feature_game.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StatsAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * One-entry property reference for "items", passed as the KProperty argument to the
     * observable's getValue and setValue.
     */
    static final KProperty<Object>[] propertyDelegates = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(StatsAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    private Function1<? super GameStatsItemModel, Unit> clickListener;

    private final ObservableProperty itemsProperty;

    public StatsAdapter() {
        // The list starts empty, so getItemCount returns 0 until setItems runs.
        List list = CollectionsKt.emptyList();
        this.itemsProperty = new StatsItemsObservable(list, this);
    }

    public static final Function1 getClickListener(StatsAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * Each call replaces the list and, through StatsItemsObservable.afterChange, triggers
     * notifyDataSetChanged, even when the same list is passed again.
     */
    public final void setItems(List<? extends ListItem> list) {
        this.itemsProperty.setValue(this, this.propertyDelegates[0], list);
    }

    public final void setClickListener(Function1<? super GameStatsItemModel, Unit> listener) {
        this.clickListener = listener;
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
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> listItemViewHolder, int i) {
        final ListItem item = getItems().get(i);
        listItemViewHolder.bind(item);
        if (item instanceof GameStatsItemModel) {
            View view = listItemViewHolder.itemView;
            ViewClickKt.setDebouncedClickListener(view, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The listener is read when the click happens, not at bind time, so a listener
                    // set or cleared after binding still applies. With none set, the click does
                    // nothing.
                    Function1 listener = StatsAdapter.getClickListener(StatsAdapter.this);
                    if (listener != null) {
                        listener.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override 
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is used as the layout resource id and is inflated before the check below.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        if (i != R.layout.item_game_stats) {
            // Any other view type ends in a checked Exception thrown without a declaration by
            // sneakyThrow. The RuntimeException return type only lets the call follow throw.
            throw sneakyThrow(new Exception("undefined viewType " + i));
        } else {
            ListItemViewHolder<ListItem> viewHolder = (ListItemViewHolder<ListItem>) (ListItemViewHolder) new GameStatsViewHolder(inflate);
            return viewHolder;
        }
    }

    public final List<ListItem> getItems() {
        return (List) this.itemsProperty.getValue(this, this.propertyDelegates[0]);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
