/*
 * RecyclerView adapter for the player screen. Items live in an ItemsObservable delegate, so
 * setItems replaces the whole list and triggers a full refresh. Each item's getViewType is a
 * layout id: onCreateViewHolder inflates that layout and picks the matching holder, and
 * onBindViewHolder passes the item at that position to the holder's bind. appendFragment attaches
 * a fragment to the last row.
 */
package app.scores.feature.player.presentation.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.feature.player.presentation.main.item.viewholder.PlayerViewHolder;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.feature_player.R;
import football.livescore.stream.favorite.ToggleHostFragment;
import football.livescore.stream.featured.model.AppFragmentContainerModel;
import football.livescore.stream.featured.viewholder.FiltersHolder;
import football.livescore.stream.featured.viewholder.FragmentContainerHolder;
import football.livescore.stream.featured.viewholder.LeagueHeaderViewHolder;
import football.livescore.stream.featured.viewholder.LogoTextViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PlayerMainAdapter
extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * Holds one entry, the reference to the items property, which is passed to the delegate on
     * every get and set.
     */
    static final KProperty<Object>[] itemsProperties;
    private final ObservableProperty itemsDelegate;

    static {
        // The name "items" and the getter signature describe the property that this reference
        // stands for.
        MutablePropertyReference1Impl itemsReference = new MutablePropertyReference1Impl(PlayerMainAdapter.class, "items", "getItems()Ljava/util/List;", 0);
        itemsProperties = new KProperty[]{Reflection.mutableProperty1(itemsReference)};
    }

    public PlayerMainAdapter() {
        List list = CollectionsKt.emptyList();
        // The list starts empty, so getItemCount is 0 until setItems is called.
        this.itemsDelegate = new ItemsObservable(list, this);
    }

    /**
     * Precondition: items is non-empty and its last element is an AppFragmentContainerModel. On an
     * empty list CollectionsKt.last throws NoSuchElementException, and any other type makes the
     * cast fail. For example, with 4 items the fragment is set on index 3 and position 3 is
     * notified.
     */
    public final void appendFragment(ToggleHostFragment toggleHostFragment) {
        ((AppFragmentContainerModel)CollectionsKt.last(this.getItems())).setFragment(toggleHostFragment);
        // With a payload the row's own holder is rebound: a change animation's second holder would take
        // the fragment into a container that is then dropped from the screen.
        this.notifyItemChanged(-1 + this.getItems().size(), toggleHostFragment);
    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, which onCreateViewHolder inflates directly.
        return ((ListItem)this.getItems().get(position)).getViewType();
    }

    public final List<ListItem> getItems() {
        return (List)this.itemsDelegate.getValue(this, itemsProperties[0]);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> listItemViewHolder, int position) {
        // The holder was chosen from this item's own view type, so bind receives the kind of model
        // that holder was made for.
        listItemViewHolder.bind((ListItem)this.getItems().get(position));
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so that the layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        switch (viewType) {
            default: {
                // An unknown layout id fails at once, with the id in the message. sneakyThrow lets
                // this checked Exception escape a method that declares none.
                String message = Intrinsics.stringPlus("undefined viewType ", viewType);
                throw sneakyThrow(new Exception(message));
            }
            case football.livescore.stream.R.layout.app_item_fragment_container: {
                Object companion = FragmentContainerHolder.Companion;
                return (ListItemViewHolder)new FragmentContainerHolder(view);
            }
            case football.livescore.stream.R.layout.app_filters_row: {
                Object companion = FiltersHolder.Companion;
                return (ListItemViewHolder)new FiltersHolder(view);
            }
            case football.livescore.stream.R.layout.app_slim_item_country_competition_title: {
                Object companion = LeagueHeaderViewHolder.Companion;
                return (ListItemViewHolder)new LeagueHeaderViewHolder(view);
            }
            case football.livescore.stream.R.layout.app_item_slim_logo_title: {
                Object companion = LogoTextViewHolder.Companion;
                return (ListItemViewHolder)new LogoTextViewHolder(view);
            }
            // item_player_main_info has no body and falls out of the switch to the
            // PlayerViewHolder below.
            case R.layout.item_player_main_info: 
        }
        Object companion = PlayerViewHolder.Companion;
        return (ListItemViewHolder)new PlayerViewHolder(view);
    }

    public final void setItems(List<? extends ListItem> list) {
        // Every assignment fires ItemsObservable.afterChange, so each call triggers
        // notifyDataSetChanged, even when the new list equals the old one.
        this.itemsDelegate.setValue(this, itemsProperties[0], list);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is rethrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
