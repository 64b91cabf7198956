/*
 * Shows the my-teams RecyclerView list of game rows plus league, team and timeline-date headers,
 * using each item's layout resource id as its view type. getItemViewType returns that id,
 * onCreateViewHolder inflates it and picks one of six holders, and onBindViewHolder binds the item
 * and wires clicks. The list lives in an ItemsObservableProperty delegate, so setItems swaps the
 * whole list and refreshes the adapter. One optional click listener serves every row, and the
 * FeaturedTracker goes only to the three game holders.
 */
package app.scores.feature.myteams.presentation.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.feature.myteams.presentation.list.holder.MyTeamHeaderViewHolder;
import app.scores.feature.myteams.presentation.list.holder.TimelineHeaderViewHolder;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;
import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.featured.listener.ItemClickRegistrar;
import football.livescore.stream.featured.model.AppGameBriefModel;
import football.livescore.stream.presentation.view.recyclerview.viewholder.FeaturedGameViewHolder;
import football.livescore.stream.presentation.view.recyclerview.viewholder.AppGameBriefResultViewHolder;
import football.livescore.stream.featured.viewholder.LeagueHeaderViewHolder;
import football.livescore.stream.presentation.view.recyclerview.viewholder.AppGameBriefLiveViewHolder;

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

public final class GameListAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * Property metadata for the delegated items property; index 0 is passed to the delegate's
     * getValue and setValue, and ObservableProperty forwards it to afterChange.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(GameListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    /**
     * Null until setClickListener is called, so clicks before then do nothing; callbacks read this
     * field when they fire, so a listener set later reaches rows already bound.
     */
    private Function1<? super ListItem, Unit> clickListener;
    private final FeaturedTracker featuredTracker;
    private final ObservableProperty<List<? extends ListItem>> itemsDelegate;

    public GameListAdapter(FeaturedTracker featuredTracker) {
        Intrinsics.checkNotNullParameter(featuredTracker, "featuredTracker");
        this.featuredTracker = featuredTracker;
        List initialItems = CollectionsKt.emptyList();
        // Starts empty, so getItemCount returns 0 until setItems runs; passing this lets the
        // delegate refresh this adapter.
        this.itemsDelegate = new ItemsObservableProperty(initialItems, this);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ListItem listItem = getItems().get(position);
        holder.bind(listItem);
        // Game rows take clicks through the holder's ItemClickRegistrar hook; a game item in a
        // holder without that hook gets no click handling, because of the early return.
        if (listItem instanceof AppGameBriefModel) {
            ItemClickRegistrar itemClickRegistrar = null;
            if (holder instanceof ItemClickRegistrar) {
                itemClickRegistrar = (ItemClickRegistrar) holder;
            }
            if (itemClickRegistrar == null) {
                return;
            }
            itemClickRegistrar.setClickListener(new Function1<ListItem, Unit>() {
                @Override
                public Unit invoke(ListItem it) {
                    handleClick(it);
                    return Unit.INSTANCE;
                }

                public final void handleClick(ListItem it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function1<? super ListItem, Unit> listener = GameListAdapter.this.clickListener;
                    if (listener != null) {
                        // Forwards the item captured at bind time, not the argument it, which is
                        // only null-checked.
                        listener.invoke(listItem);
                    }
                }
            });
            return;
        }
        // Every other item, including team and timeline headers, makes its whole row a debounced
        // click target for the same listener.
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ViewClickKt.setDebouncedClickListener(view, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                Function1<? super ListItem, Unit> listener = GameListAdapter.this.clickListener;
                if (listener != null) {
                    listener.invoke(listItem);
                }
            }
        });
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflation runs before the switch, so viewType must be a layout resource id; attachToRoot
        // is false because RecyclerView attaches the view itself.
        View view = from.inflate(viewType, parent, false);
        // Example: an item whose getViewType returns R.layout.app_item_game_brief_live inflates
        // that layout and gets an AppGameBriefLiveViewHolder holding the tracker; the three header
        // cases get holders built from the view alone.
        switch (viewType) {
            case R.layout.app_item_game_brief:
                FeaturedGameViewHolder.Companion companion = FeaturedGameViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                viewHolder = new FeaturedGameViewHolder(view, this.featuredTracker);
                break;
            case R.layout.app_item_game_brief_live:
                AppGameBriefLiveViewHolder.Companion companion2 = AppGameBriefLiveViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                viewHolder = new AppGameBriefLiveViewHolder(view, this.featuredTracker);
                break;
            case R.layout.app_item_game_brief_result:
                AppGameBriefResultViewHolder.Companion companion3 = AppGameBriefResultViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                viewHolder = new AppGameBriefResultViewHolder(view, this.featuredTracker);
                break;
            case R.layout.app_slim_item_country_competition_title:
                LeagueHeaderViewHolder.Companion companion4 = LeagueHeaderViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                viewHolder = new LeagueHeaderViewHolder(view);
                break;
            // These two header layouts come from the feature module's R class, not the app R used
            // above; their ids must differ from the other case labels or the switch does not
            // compile.
            case football.livescore.stream.feature_my_teams.R.layout.item_my_team_header:
                MyTeamHeaderViewHolder.Companion companion5 = MyTeamHeaderViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                viewHolder = new MyTeamHeaderViewHolder(view);
                break;
            case football.livescore.stream.feature_my_teams.R.layout.item_timeline_date_header:
                TimelineHeaderViewHolder.Companion companion6 = TimelineHeaderViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                viewHolder = new TimelineHeaderViewHolder(view);
                break;
            default:
                // An unmatched layout id rethrows this checked Exception through sneakyThrow.
                throw sneakyThrow(new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType))));
        }
        return viewHolder;
    }

    public final void setItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // ObservableProperty stores the list and then calls afterChange, so each call, even with
        // the same list instance, triggers notifyDataSetChanged.
        this.itemsDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    public final void setClickListener(Function1<? super ListItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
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

    public final List<ListItem> getItems() {
        return (List) this.itemsDelegate.getValue(this, $$delegatedProperties[0]);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original Exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), as the
        // method never returns normally.
        throw (T) thrown;
    }
}
