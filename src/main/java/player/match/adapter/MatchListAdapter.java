/*
 * Shows a player's matches as a RecyclerView list and reports taps on rows. setItems stores the
 * list through an observable delegate that refreshes every row. Each item's getViewType is a
 * layout id that onCreateViewHolder inflates and checks, and only the match layout is accepted.
 * Binding passes the item to PlayerMatchViewHolder and attaches a click handler that forwards that
 * item to onItemClickListener when one is present.
 */
package player.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.player.matches.view.PlayerMatchViewHolder;

import app.ui.extensions.ViewClickKt;

import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class MatchListAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {

    /**
     * Starts empty. afterChange runs after every assignment, even with the same list, and calls
     * notifyDataSetChanged.
     */
    private final ObservableProperty<List<? extends ListItem>> itemsDelegate$delegate = new ObservableProperty<List<? extends ListItem>>(CollectionsKt.emptyList()) {
        @Override
        protected void afterChange(@NotNull KProperty<?> property, @NotNull List<? extends ListItem> oldValue, @NotNull List<? extends ListItem> newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            Intrinsics.checkNotNullParameter(oldValue, "oldValue");
            Intrinsics.checkNotNullParameter(newValue, "newValue");
            MatchListAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * Property reference passed to the delegate; index 0 is items.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MatchListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    /**
     * Receives the tapped item; while it is null, taps are ignored.
     */
    private Function1<? super ListItem, Unit> onItemClickListener;

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The view type is itself a layout resource id, inflated without attaching because
        // RecyclerView adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        ListItemViewHolder<ListItem> listItemViewHolder;
        switch (viewType) {
            case football.livescore.stream.feature_player.R.layout.item_player_match:
                listItemViewHolder = (ListItemViewHolder) new PlayerMatchViewHolder(view);
                break;
            default:
                // Any view type other than the match layout fails here with "undefined viewType"
                // and the id, so every item given to setItems must report that layout.
                listItemViewHolder = (ListItemViewHolder<ListItem>) getDefaultViewHolder(viewType);
                break;
        }
        return listItemViewHolder;
    }

    @NotNull
    private final ListItemViewHolder<ListItem> getDefaultViewHolder(final int viewType) {
        // rethrow lets the checked Exception escape although this method declares none.
        throw MatchListAdapter.<RuntimeException>rethrow(new Exception("undefined viewType " + viewType));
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
        // Final, so the click handler below captures the item bound at this position now, not
        // whatever the position holds later.
        final ListItem iListItem = getItems().get(position);
        holder.bind(iListItem);

        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The click target is the whole row view, not one of its children.
        ViewClickKt.setDebouncedClickListener(view, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                // Function0 must return Unit, so the work lives in invoke2 and Unit.INSTANCE is
                // returned.
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                // The field is read when the tap happens, not at bind time, so a listener assigned
                // after binding still receives taps.
                Function1<? super ListItem, Unit> clickListener = onItemClickListener;
                if (clickListener != null) {
                    clickListener.invoke(iListItem);
                }
            }
        });
    }
}
