/*
 * Displays a teams table built from a list of ListItem held in an observable delegate that
 * refreshes the whole list on every assignment. Each item's getViewType is a layout resource id.
 * onCreateViewHolder inflates that id and picks a holder for it: a filters row, a group title, a
 * header, or a team row. onBindViewHolder only passes the item to the holder's bind, with no click
 * handling here. Any view type outside those four layouts makes onCreateViewHolder throw.
 */
package football.livescore.stream.ui.screens.table.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;
import football.livescore.stream.featured.viewholder.EmptyViewHolder;
import football.livescore.stream.featured.viewholder.FiltersHolder;
import football.livescore.stream.featured.viewholder.ScoreRowViewHolder;
import football.livescore.stream.featured.viewholder.TextOnlyViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TableAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * Descriptor required by the delegate's getValue and setValue; its single entry names the
     * items property.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TableAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    /**
     * Starts with an empty list, so the adapter shows nothing until setItems is called.
     */
    private final ObservableProperty<List<? extends ListItem>> itemsDelegate;

    public TableAdapter() {
        List emptyList = CollectionsKt.emptyList();
        this.itemsDelegate = new ObservableProperty<List<? extends ListItem>>(emptyList) {
            @Override
            protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(oldValue, "oldValue");
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                // Runs on every assignment, even of an identical list, and invalidates every row
                // rather than reporting precise changes.
                TableAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id; items must report one of the four layouts handled in
        // onCreateViewHolder.
        return getItems().get(position).getViewType();
    }

    public final List<ListItem> getItems() {
        return (List) this.itemsDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is itself the layout inflated, so inflation happens before the switch
        // decides which holder wraps it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ListItemViewHolder holder;
        switch (viewType) {
            case R.layout.app_filters_row:
                Object companion = FiltersHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                holder = new FiltersHolder(inflate);
                break;
            case R.layout.app_item_table_group_title:
                Object companion2 = TextOnlyViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                holder = new TextOnlyViewHolder(inflate);
                break;
            case R.layout.app_item_table_teams_header:
                Object companion3 = EmptyViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                // The header layout is wrapped in EmptyViewHolder.
                holder = new EmptyViewHolder(inflate);
                break;
            case R.layout.app_item_table_teams_row:
                Object companion4 = ScoreRowViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                holder = new ScoreRowViewHolder(inflate);
                break;
            default:
                // An unknown layout id surfaces here as an Exception naming the id, thrown
                // unchecked through rethrow.
                throw rethrow(new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType))));
        }
        return holder;
    }

    /**
     * Replacing the list is the only path that notifies RecyclerView; the list's contents are not
     * observed.
     */
    public final void setItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.itemsDelegate.setValue(this, delegatedProperties[0], list);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // All display logic lives in the holder chosen by view type; the adapter only supplies the
        // item at this position.
        holder.bind(getItems().get(position));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked Exception pass without a throws clause.
        // Returning RuntimeException lets the switch default end in a throw statement.
        throw (T) thrown;
    }
}
