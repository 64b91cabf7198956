/*
 * Adapter for the player transfers list. The items list lives in an ItemsObservable delegate, so
 * each call to setItems triggers a full refresh. getItemViewType asks each item for its layout id.
 * onCreateViewHolder inflates that layout and picks the holder class by the same id.
 * onBindViewHolder binds the item and attaches a debounced click that passes the item to
 * onItemClickListener. The list starts empty, so nothing shows until setItems is called.
 */
package app.player.transfers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.feature.matches.presentation.holder.PlaceholderViewHolder;
import app.scores.feature.matches.presentation.holder.MatchViewHolder;
import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.feature_player.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PlayerItemsAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * This property reference is passed to the delegate's getValue and setValue; entry 0 is items.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayerItemsAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    /**
     * It is read at click time rather than at bind time, so a listener assigned later also applies
     * to rows already bound; while it is null, clicks do nothing.
     */
    private Function1<? super ListItem, Unit> onItemClickListener;
    private final ObservableProperty items$delegate;

    public PlayerItemsAdapter() {
        List<? extends ListItem> emptyItems = CollectionsKt.emptyList();
        this.items$delegate = new ItemsObservable(emptyItems, this);
    }

    /**
     * This accessor lets the click lambda read the private listener.
     */
    public static final Function1 access$getOnItemClickListener$p(PlayerItemsAdapter playerItemsAdapter) {
        return playerItemsAdapter.onItemClickListener;
    }

    public final List<ListItem> getItems() {
        return (List) this.items$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside 0 to size minus 1 throw from List.get.
        return getItems().get(position).getViewType();
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The view type is a layout resource id, so it is inflated directly; passing false
            // leaves attaching to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            ListItemViewHolder holder;
            switch (viewType) {
                // A TransferItem reports item_player_transfer and gets a MatchViewHolder, and a
                // TransferTitleItem reports item_player_transfer_title and gets a
                // PlaceholderViewHolder.
                case R.layout.item_player_transfer:
                    Object transferCompanion = MatchViewHolder.Companion;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    holder = new MatchViewHolder(view);
                    break;
                case R.layout.item_player_transfer_title:
                    Object titleCompanion = PlaceholderViewHolder.Companion;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    holder = new PlaceholderViewHolder(view);
                    break;
                default:
                    // Any other view type ends here, for example item_player_match from
                    // PlayerMatchItem.
                    throw new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType)));
            }
            return holder;
        } catch (Throwable thrown) {
            // The checked Exception from the default branch is rethrown unchanged, because this
            // override cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is captured for the click lambda, so a click reports the item this row showed
        // when it was bound.
        ListItem item = getItems().get(position);
        holder.bind(item);
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ViewClickKt.setDebouncedClickListener(view, () -> {
            Function1 listener = access$getOnItemClickListener$p(this);
            if (listener != null) {
                listener.invoke(item);
            }
            return Unit.INSTANCE;
        });
    }

    public final void setItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Writing through the delegate runs ItemsObservable.afterChange, which redraws the list.
        this.items$delegate.setValue(this, $$delegatedProperties[0], list);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the unchecked cast to T, the caller can write throw sneakyThrow(...). The
        // original throwable leaves this method, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
