/*
 * Feeds a RecyclerView with a mixed list of competition rows, competition titles and section
 * titles, and offers the same list as sticky headers. Each item's view type is its layout resource
 * id, so one value picks both the layout to inflate and the holder class that wraps it. The list
 * lives in an observable delegate, and replacing it through setCompetitions makes the delegate
 * notify a full data-set change. Clicks on competition and title rows go through a debounced
 * listener to whichever callback is set at the moment of the click.
 */
package app.scores.feature.competition.presentation.competitionlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionItemModel;
import app.scores.feature.competition.presentation.competitionlist.adapter.model.CompetitionTitleModel;
import app.scores.feature.competition.presentation.competitionlist.adapter.viewholder.CompetitionItemViewHolder;
import app.scores.feature.competition.presentation.competitionlist.adapter.viewholder.CompetitionTitleViewHolder;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.featured.viewholder.SectionViewHolder;
import football.livescore.stream.feature_competition.R;
import football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderProvider;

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

public final class CompetitionListAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> implements StickyHeaderProvider {
    /**
     * Property reference the delegate receives on each get and set of the list.
     */
    static final /* synthetic */ KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(CompetitionListAdapter.class, "competitions", "getCompetitions()Ljava/util/List;", 0))};

    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private Function1<? super ListItem, Unit> onItemClick;
    private final ObservableProperty items;

    public CompetitionListAdapter() {
        List<ListItem> value = CollectionsKt.emptyList();
        this.items = new ItemsDelegate(value, this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        final ListItem item = getCompetitions().get(position);
        holder.bind(item);
        // Only competition and title rows get a click handler; section rows bound by
        // SectionViewHolder receive none here.
        if ((item instanceof CompetitionItemModel) || (item instanceof CompetitionTitleModel)) {
            View itemView = holder.itemView;
            class ItemClickAction extends Lambda implements Function0 {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    invokeClick();
                    return Unit.INSTANCE;
                }

                public final void invokeClick() {
                    // The callback is read at click time, not at bind time, so a listener set
                    // after binding still receives clicks on rows already on screen.
                    Function1<? super ListItem, Unit> current = onItemClick;
                    if (current != null) {
                        current.invoke(item);
                    }
                }

                ItemClickAction() {
                    super(0);
                }
            }
            ViewClickKt.setDebouncedClickListener(itemView, new ItemClickAction());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id taken from the item, so it is inflated directly before
        // the holder is chosen.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ListItemViewHolder newViewHolder;
        if (viewType == R.layout.item_list_competition_item) {
            Object itemFactory = CompetitionItemViewHolder.factory;
            newViewHolder = new CompetitionItemViewHolder(view);
        } else if (viewType == R.layout.item_list_competition_title) {
            Object titleFactory = CompetitionTitleViewHolder.factory;
            newViewHolder = new CompetitionTitleViewHolder(view);
        } else if (viewType == football.livescore.stream.R.layout.app_item_slim_title) {
            Object companion = SectionViewHolder.Companion;
            newViewHolder = new SectionViewHolder(view);
        } else {
            String str = "undefined viewType ";
            // A view type with no matching holder fails with a checked Exception, passed out
            // undeclared through sneakyThrow.
            throw CompetitionListAdapter.<RuntimeException>sneakyThrow(new Exception(Intrinsics.stringPlus(str, Integer.valueOf(viewType))));
        }
        return newViewHolder;
    }

    public final void setCompetitions(List<? extends ListItem> list) {
        // Each call, even with the same list instance, runs the delegate's afterChange and redraws
        // every row.
        this.items.setValue(this, delegatedProperties[0], list);
    }

    public final void setOnItemClickListener(Function1<? super ListItem, Unit> listener) {
        this.onItemClick = listener;
    }

    @Override // football.livescore.stream.presentation.view.custom.stickyheader.StickyHeaderProvider
    public List<ListItem> getHeaders() {
        // Every row, not just the titles, is offered to the sticky header logic.
        return getCompetitions();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return getCompetitions().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Returns a layout id, which onCreateViewHolder matches against three layouts.
        return getCompetitions().get(position).getViewType();
    }

    public final List<ListItem> getCompetitions() {
        return (List) this.items.getValue(this, delegatedProperties[0]);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
