/*
 * Adapter for the competition detail list, combining game rows, league headers and team rows. Its
 * items live in an ItemsProperty delegate that redraws the whole list after every assignment, so
 * setItems is the only way to change contents and there is no paging append. Each item's
 * getViewType value is a layout resource id, which onCreateViewHolder inflates and maps to a
 * holder. Clicks are routed to a listener that is looked up at click time.
 */
package app.scores.feature.competition.presentation.competitiondetail.adapter;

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
import football.livescore.stream.featured.viewholder.TeamRowViewHolder;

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

public final class CompetitionDetailAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {

    /**
     * Current list of items, read and written only through getItems and setItems.
     */
    private final ObservableProperty items;

    /**
     * Property metadata that the delegate's getValue and setValue calls require; index 0 is the
     * items property.
     */
    static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CompetitionDetailAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    private final FeaturedTracker tracker;

    public CompetitionDetailAdapter(FeaturedTracker featuredTracker) {
        super();
        Intrinsics.checkNotNullParameter(featuredTracker, "featuredTracker");
        this.tracker = featuredTracker;
        // The list starts empty, so getItemCount returns 0 until setItems is called.
        List emptyItems = CollectionsKt.emptyList();
        // The delegate receives this adapter so that it can notify it after each change.
        this.items = (ObservableProperty)(new ItemsProperty(emptyItems, this));

    }

    /**
     * Null until setListener is called, and clicks made before then are ignored.
     */
    private Function1<? super ListItem, Unit> listener;

    public final Function1 getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The item is captured for the click callbacks, so a click reports the item bound here
        // rather than doing a fresh lookup by position.
        ListItem item = (ListItem) this.getItems().get(position);
        holder.bind(item);

        if (item instanceof AppGameBriefModel) {
            // Game rows delegate click wiring to a holder that implements ItemClickRegistrar and
            // get none otherwise; every other row is clicked as a whole view.
            ItemClickRegistrar it = (ItemClickRegistrar) ((ItemClickRegistrar) (holder instanceof ItemClickRegistrar ? holder : null));
            if (it != null) {
                it.setClickListener((Function1<? super ListItem, Unit>) (
                        new Function1() {
                            public final void invoke(ListItem it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // Reading the listener at click time lets setListener take effect
                                // on rows that are already bound.
                                Function1 clickListener = CompetitionDetailAdapter.this.getListener();
                                if (clickListener != null) {
                                    // Reports the captured item and ignores the argument the
                                    // holder supplies.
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
            // Header and team rows forward a click on their whole item view, reporting the
            // captured item.
            ViewClickKt.setDebouncedClickListener(itemView, (Function0) (new Function0() {
                @Override
                public Object invoke() {
                    this.notifyListener();
                    return Unit.INSTANCE;
                }

                public final void notifyListener() {
                    Function1 clickListener = CompetitionDetailAdapter.this.getListener();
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

        // viewType is a layout id coming from getItemViewType; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        ListItemViewHolder viewHolder;
        switch (viewType) {
            case football.livescore.stream.R.layout.app_item_game_brief:
                viewHolder = new FeaturedGameViewHolder(view, this.tracker);
                break;
            case football.livescore.stream.R.layout.app_item_game_brief_live:
                viewHolder = new AppGameBriefLiveViewHolder(view, this.tracker);
                break;
            case football.livescore.stream.R.layout.app_item_game_brief_result:
                viewHolder = new AppGameBriefResultViewHolder(view, this.tracker);
                break;

            // Team rows and league headers need only the view; the tracker goes to the game row
            // holders alone.
            case football.livescore.stream.R.layout.app_item_slim_icon_title:
                viewHolder = new TeamRowViewHolder(view);
                break;
            case football.livescore.stream.R.layout.app_slim_item_country_competition_title:
                viewHolder = new LeagueHeaderViewHolder(view);
                break;
            default:
                // An unrecognized layout id throws the checked Exception undeclared; the throw
                // keyword only satisfies the compiler.
                throw sneakyThrow(new Exception("undefined viewType "+viewType));
        }

        return viewHolder;

    }

    public final void setItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The list is handed to the delegate as a reference, and its afterChange then redraws
        // every row; later changes to that same list object trigger no notification.
        this.items.setValue(this, properties[0], list);
    }

    public final void setListener(Function1<? super ListItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's layout id, which onCreateViewHolder maps back to a holder.
        return ((ListItem)this.getItems().get(position)).getViewType();
    }

    public final List<ListItem> getItems() {
        ObservableProperty itemsProperty = this.items;
        KProperty property = properties[0];

        // The delegate returns the list most recently passed to setItems, or the initial empty
        // list.
        return (List)itemsProperty.getValue(this, property);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased type T lets the original throwable propagate.
        throw (T) thrown;
    }
}
