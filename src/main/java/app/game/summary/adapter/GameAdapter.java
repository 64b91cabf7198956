/*
 * Drives a RecyclerView of mixed game rows. Each item's view type is its layout resource id, which
 * onCreateViewHolder inflates directly and maps to a holder class. onBindViewHolder then hands the
 * item to that holder and, for match events only, wires clicks to the onItemClick callback. The
 * list lives in an observable delegate: replacing it through setItems always triggers a full
 * refresh.
 */
package app.game.summary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.game.summary.model.GameEventModel;
import app.live.holder.IconTextHolder;
import app.live.holder.LabelValueHolder;
import app.live.holder.MatchEventHolder;
import app.live.holder.MatchStatsHolder;
import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.feature_game.R;
import football.livescore.stream.featured.viewholder.HeaderTextViewHolder;
import football.livescore.stream.featured.viewholder.SectionViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class GameAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * Property reference for items, passed to the delegate's getValue and setValue; index 0 is its
     * only entry.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(GameAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    private final ObservableProperty itemsDelegate;
    private Function1<? super GameEventModel, Unit> onItemClick;

    public GameAdapter() {
        List<? extends ListItem> initial = kotlin.collections.CollectionsKt.emptyList();
        // Refreshes the whole list whenever the items are replaced.
        itemsDelegate = new ObservableProperty<List<? extends ListItem>>(initial) {
            @Override
            protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(oldValue, "oldValue");
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                GameAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView supplies positions below getItemCount, which reads the same list.
        return getItems().get(position).getViewType();
    }

    public final List<ListItem> getItems() {
        // Returns the list as last set. It starts as an empty list, so the count is 0 until
        // setItems is called.
        return (List) this.itemsDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = getItems().get(position);
        holder.bind(item);
        // Only event rows get a listener; rows of other item types get no click handling from this
        // adapter.
        if (item instanceof GameEventModel) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            ViewClickKt.setDebouncedClickListener(view, () -> {
                // The callback is read when the click happens, not when the row is bound, so a
                // later change to onItemClick reaches rows already on screen. While it is null,
                // clicks do nothing.
                Function1<? super GameEventModel, Unit> listener = onItemClick;
                if (listener != null) {
                    listener.invoke((GameEventModel) item);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemViewHolder listItemViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is itself a layout id, so it is inflated with no lookup. Passing false for
        // attachToRoot leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_game_event:
                Object eventCompanion = MatchEventHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                listItemViewHolder = new MatchEventHolder(view);
                break;
            case R.layout.item_game_summary_match_info:
                Object matchInfoCompanion = IconTextHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                listItemViewHolder = new IconTextHolder(view);
                break;
            case R.layout.item_game_summary_odds:
                Object oddsCompanion = MatchStatsHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                listItemViewHolder = new MatchStatsHolder(view);
                break;
            case R.layout.item_game_summary_score_title:
                Object scoreTitleCompanion = LabelValueHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                listItemViewHolder = new LabelValueHolder(view);
                break;
            case football.livescore.stream.R.layout.app_item_simple_text:
                Object simpleTextCompanion = HeaderTextViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                listItemViewHolder = new HeaderTextViewHolder(view);
                break;
            case football.livescore.stream.R.layout.app_item_slim_title:
                Object slimTitleCompanion = SectionViewHolder.Companion;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                listItemViewHolder = new SectionViewHolder(view);
                break;
            default:
                // Any layout id not listed here, for example that of a model type with no case,
                // ends here and throws with a message such as "undefined viewType 42".
                throw sneakyThrow(new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType))));
        }
        return listItemViewHolder;
    }

    public final void setItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Only this assignment fires the refresh. Changes made inside a list already set do not
        // pass through here, so they trigger no refresh.
        this.itemsDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the plain Exception gets past the
        // compiler's checked-exception rule. The declared return type lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
