/*
 * Displays a players table as a header plus rows, from a list of ListItem held in an observable
 * delegate that calls notifyDataSetChanged on every assignment. Each item's getViewType is a
 * layout resource id. onCreateViewHolder inflates that id directly and maps it to a holder class,
 * throwing for any other id. While binding, items that are AppTableTopScorerItemModel get a
 * debounced click handler; on each click it forwards the item to the listener set through
 * setListener.
 */
package football.livescore.stream.ui.screens.table.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;
import football.livescore.stream.featured.model.AppTableTopScorerItemModel;
import football.livescore.stream.featured.viewholder.MatchRowViewHolder;
import football.livescore.stream.featured.viewholder.PlaceholderViewHolder;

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

public final class PlayerTableAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * The property descriptor that the delegate's getValue and setValue calls require; index 0 is
     * the items property.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayerTableAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    private Function1<? super AppTableTopScorerItemModel, Unit> listener;
    /**
     * Starts as an empty list, so getItemCount is 0 until setItems is called.
     */
    private final ObservableProperty<List<? extends ListItem>> itemsDelegate;

    /**
     * Click action for one bound item; it reads the adapter's listener when the click fires, so a
     * listener set after binding is still used.
     */
    static final class OnItemClick extends Lambda<Unit> implements Function0<Unit> {

        final ListItem item;
        final PlayerTableAdapter adapter;

        OnItemClick(PlayerTableAdapter playerTableAdapter, ListItem listItem) {
            super(0);
            this.adapter = playerTableAdapter;
            this.item = listItem;
        }

        @Override
        public Unit invoke() {
            notifyListener();
            return Unit.INSTANCE;
        }

        public final void notifyListener() {
            Function1 itemListener = PlayerTableAdapter.getListener(this.adapter);
            // With no listener set, a click does nothing.
            if (itemListener != null) {
                itemListener.invoke(this.item);
            }
        }
    }

    public PlayerTableAdapter() {
        List emptyList = CollectionsKt.emptyList();
        this.itemsDelegate = new ObservableProperty<List<? extends ListItem>>(emptyList) {
            @Override
            protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(oldValue, "oldValue");
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                // Runs on every assignment, even of the same list, and always redraws the whole
                // list instead of reporting individual changes.
                PlayerTableAdapter.this.notifyDataSetChanged();
            }
        };
    }

    public static final Function1 getListener(PlayerTableAdapter playerTableAdapter) {
        return playerTableAdapter.listener;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is a layout id, which onCreateViewHolder later inflates and switches
        // on.
        return getItems().get(position).getViewType();
    }

    public final List<ListItem> getItems() {
        return (List) this.itemsDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type doubles as the layout to inflate, so inflation happens before the switch
        // checks whether the type is known.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ListItemViewHolder holder;
        switch (viewType) {
            case R.layout.app_item_table_players_header:
                Object companion = PlaceholderViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                holder = new PlaceholderViewHolder(inflate);
                break;
            case R.layout.app_item_table_players_row:
                Object companion2 = MatchRowViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                holder = new MatchRowViewHolder(inflate);
                break;
            default:
                // Any layout id other than the two cases ends here, throwing a plain Exception
                // with the id in its message.
                throw rethrow(new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType))));
        }
        return holder;
    }

    /**
     * Only assignment through this setter reaches the delegate, so only it triggers a refresh; the
     * list itself is not watched.
     */
    public final void setItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.itemsDelegate.setValue(this, delegatedProperties[0], list);
    }

    public final void setListener(Function1<? super AppTableTopScorerItemModel, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem listItem = getItems().get(position);
        holder.bind(listItem);
        // Only top-scorer items get a click handler; header items are bound without one.
        if (listItem instanceof AppTableTopScorerItemModel) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // A new OnItemClick is built on each bind, capturing this position's item.
            ViewClickKt.setDebouncedClickListener(view, new OnItemClick(this, listItem));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so that a branch
        // ends in a throw statement.
        throw (T) thrown;
    }
}
