/*
 * Shows a player's career statistics as a RecyclerView list of season rows and a title row.
 * Callers assign a list through setItems, and the observable delegate stores it and refreshes
 * every row. Each item's getViewType returns a layout resource id. onCreateViewHolder both
 * inflates that id and switches on it to pick the holder, and onBindViewHolder then hands the item
 * at the same position to that holder's bind.
 */
package player.career.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.feature_player.R;

import player.career.holder.CareerStatsItemViewHolder;
import player.career.holder.CareerStatsTitleViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class CareerStatsAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {

    /**
     * Holds the current items and starts as an empty list, so getItemCount is 0 before the first
     * setItems. afterChange runs after every assignment, even one that passes the same list again,
     * and calls notifyDataSetChanged so all rows are rebound.
     */
    private final ObservableProperty<List<? extends ListItem>> itemsDelegate$delegate = new ObservableProperty<List<? extends ListItem>>(CollectionsKt.emptyList()) {
        @Override
        protected void afterChange(@NotNull KProperty<?> property, @NotNull List<? extends ListItem> oldValue, @NotNull List<? extends ListItem> newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            Intrinsics.checkNotNullParameter(oldValue, "oldValue");
            Intrinsics.checkNotNullParameter(newValue, "newValue");
            CareerStatsAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * Property reference passed to the delegate's getValue and setValue; index 0 is the items
     * property.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(CareerStatsAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The view type is a layout resource id, so it is inflated as is; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        ListItemViewHolder<ListItem> listItemViewHolder;
        // Each model's getViewType must equal the layout listed here for the holder that binds
        // that model type, because these casts are unchecked and bind receives the item as is.
        switch (viewType) {
            case R.layout.item_player_career_stats:
                listItemViewHolder = (ListItemViewHolder) new CareerStatsItemViewHolder(view);
                break;
            case R.layout.item_player_career_stats_title:
                listItemViewHolder = (ListItemViewHolder) new CareerStatsTitleViewHolder(view);
                break;
            default:
                // Any other id, for example from an item returning a different layout, ends here
                // and fails with "undefined viewType" followed by the id.
                listItemViewHolder = (ListItemViewHolder<ListItem>) getDefaultViewHolder(viewType);
                break;
        }
        return listItemViewHolder;
    }

    @NotNull
    private final ListItemViewHolder<ListItem> getDefaultViewHolder(final int viewType) {
        throw CareerStatsAdapter.<RuntimeException>rethrow(new Exception("undefined viewType " + viewType));
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @NotNull
    public final List<ListItem> getItems() {
        return (List<ListItem>) itemsDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setItems(@NotNull List<? extends ListItem> iListItems) {
        Intrinsics.checkNotNullParameter(iListItems, "<set-?>");
        itemsDelegate$delegate.setValue(this, $$delegatedProperties[0], iListItems);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem iListItem = getItems().get(position);
        return iListItem.getViewType();
    }
    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem iListItem = getItems().get(position);
        holder.bind(iListItem);
    }
}
