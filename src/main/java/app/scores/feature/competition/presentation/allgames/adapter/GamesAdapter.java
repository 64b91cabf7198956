/*
 * Adapter for a RecyclerView list of game rows and league headers, backed by a list it owns and
 * fills either wholesale through setItems or page by page through addItems. Each item's
 * getViewType value is a layout resource id. onCreateViewHolder inflates that layout and picks the
 * matching holder, and onBindViewHolder binds the item and wires its click to the shared listener.
 * The listener is read when the click happens, not when the row is bound, so it can be set before
 * or after the first bind.
 */
package app.scores.feature.competition.presentation.allgames.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.featured.listener.ItemClickRegistrar;
import football.livescore.stream.featured.model.AppGameBriefModel;
import football.livescore.stream.presentation.view.recyclerview.viewholder.FeaturedGameViewHolder;
import football.livescore.stream.presentation.view.recyclerview.viewholder.AppGameBriefResultViewHolder;
import football.livescore.stream.featured.viewholder.LeagueHeaderViewHolder;
import football.livescore.stream.presentation.view.recyclerview.viewholder.AppGameBriefLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GamesAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {


    /**
     * The tracker is handed to every game row holder created later; a null tracker fails here with
     * an exception.
     */
    public GamesAdapter(FeaturedTracker featuredTracker) {
        super();
        Intrinsics.checkNotNullParameter(featuredTracker, "featuredTracker");
        this.tracker = featuredTracker;
    }

    public final Function1 getListener() {
        return this.listener;
    }

    private final FeaturedTracker tracker;

    /**
     * Stays null until setListener is called, and clicks that arrive while it is null are dropped
     * without error.
     */
    private Function1<? super ListItem, Unit> listener;

    /**
     * Adapter-owned backing list: setItems clears and refills it, addItems appends to it, and
     * position lookups read it directly.
     */
    private final List<ListItem> items = new ArrayList();

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The item is captured here by the click callbacks below, so a click reports the item
        // bound at this moment rather than looking it up again by position.
        ListItem item = this.items.get(position);
        holder.bind(item);

        // Game rows hand click wiring to the holder, which decides which of its views reacts; a
        // game holder that is not an ItemClickRegistrar gets no click handling at all. Every other
        // row gets a click handler on its whole item view.
        if (item instanceof AppGameBriefModel) {
            ItemClickRegistrar it = (ItemClickRegistrar) ((ItemClickRegistrar) (holder instanceof ItemClickRegistrar ? holder : null));
            if (it != null) {
                it.setClickListener((Function1<? super ListItem, Unit>) (
                        new Function1() {
                            public final void invoke(ListItem it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // The listener is fetched at click time, so a listener set after
                                // binding still receives clicks.
                                Function1 clickListener = GamesAdapter.this.getListener();
                                if (clickListener != null) {
                                    // The captured item is reported, not the argument the holder
                                    // passes in.
                                    clickListener.invoke(item);
                                }

                            }

                            @Override
                            public Object invoke(Object value) {
                                this.invoke((ListItem) value);
                                return Unit.INSTANCE;
                            }
                        }));
            }
        } else {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // Header rows are clicked as a whole through the shared ViewClickKt helper, and the
            // callback reports the captured item.
            ViewClickKt.setDebouncedClickListener(itemView, (Function0) (new Function0() {
                @Override
                public Object invoke() {
                    this.notifyListener();
                    return Unit.INSTANCE;
                }

                public final void notifyListener() {
                    Function1 clickListener = GamesAdapter.this.getListener();
                    if (clickListener != null) {
                        clickListener.invoke(item);
                    }

                }
            }));
        }

    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is the layout id returned by getItemViewType, so it is inflated directly;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        ListItemViewHolder viewHolder;
        // Only the three game layouts need the tracker; the league header holder takes the view
        // alone.
        switch (viewType) {
            case football.livescore.stream.R.layout.app_item_game_brief:
                viewHolder = new FeaturedGameViewHolder(view, tracker);
                break;
            case football.livescore.stream.R.layout.app_item_game_brief_live:
                viewHolder = new AppGameBriefLiveViewHolder(view, tracker);
                break;
            case football.livescore.stream.R.layout.app_item_game_brief_result:
                viewHolder = new AppGameBriefResultViewHolder(view, tracker);
                break;

            case football.livescore.stream.R.layout.app_slim_item_country_competition_title:
                viewHolder = new LeagueHeaderViewHolder(view);
                break;
            default:
                // An unknown layout id throws the checked Exception without a throws clause; the
                // leading throw only satisfies the compiler, because sneakyThrow never returns.
                throw sneakyThrow(new Exception("undefined viewType "+viewType));
        }

        return viewHolder;

    }

    /**
     * Elements are copied into the adapter's list, so later changes to the caller's list do not
     * alter what is shown; every row is then redrawn.
     */
    public final void setItems(List<? extends ListItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    public final void setListener(Function1<? super ListItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's layout id, which onCreateViewHolder turns back into a holder.
        return ((ListItem)this.items.get(position)).getViewType();
    }

    /**
     * Appends one page and notifies only the new range. With 20 rows shown and a page of 10,
     * positions 20 to 29 are inserted; an empty page notifies a range of zero.
     */
    public final void addItems(List<? extends ListItem> dataPage) {
        Intrinsics.checkNotNullParameter(dataPage, "dataPage");
        int prevSize = this.items.size();
        this.items.addAll(dataPage);
        this.notifyItemRangeInserted(prevSize, dataPage.size());
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
