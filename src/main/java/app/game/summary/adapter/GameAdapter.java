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

import kotlin.b0;
import kotlin.i0.c.l_2;
import kotlin.i0.d.k_2;
import kotlin.i0.d.n;
import kotlin.i0.d.w;
import kotlin.j0.c_2;
import kotlin.m0.i_2;

public final class GameAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * Property metadata for the items delegate. Index 0 is passed on every read and write of the
     * list.
     */
    static final i_2<?>[] $$delegatedProperties = {w.e(new n(GameAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    private final c_2 itemsDelegate;
    private l_2<? super GameEventModel, b0> onItemClick;

    public GameAdapter() {
        // The list starts empty, so the item count is 0 until setItems is called.
        List<? extends ListItem> initial = kotlin.d0.n.h();
        // Refreshes the whole list whenever the items are replaced.
        itemsDelegate = new c_2<List<? extends ListItem>>(initial) {
            @Override
            protected void c(i_2<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
                k_2.e(property, "property");
                k_2.e(oldValue, "oldValue");
                k_2.e(newValue, "newValue");
                // Every assignment rebinds all rows, even when the new list equals the old one.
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
        // The view type is a layout resource id. onCreateViewHolder inflates it directly and
        // throws for any id it does not list, so every new ListItem type needs a case there.
        return getItems().get(position).getViewType();
    }

    public final List<ListItem> getItems() {
        return (List) this.itemsDelegate.b(this, $$delegatedProperties[0]);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        k_2.e(holder, "holder");
        ListItem item = getItems().get(position);
        holder.bind(item);
        if (item instanceof GameEventModel) {
            View view = holder.itemView;
            k_2.d(view, "holder.itemView");
            // Only event rows get a click listener. The callback is read at click time, so it may
            // be assigned after binding; while it is null, clicks do nothing.
            ViewClickKt.setDebouncedClickListener(view, () -> {
                l_2<? super GameEventModel, b0> listener = onItemClick;
                if (listener != null) {
                    listener.h((GameEventModel) item);
                }
                return b0.a;
            });
        }
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemViewHolder listItemViewHolder;
        k_2.e(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_game_event:
                Object eventCompanion = MatchEventHolder.Companion;
                k_2.d(view, "view");
                listItemViewHolder = new MatchEventHolder(view);
                break;
            case R.layout.item_game_summary_match_info:
                Object matchInfoCompanion = IconTextHolder.Companion;
                k_2.d(view, "view");
                listItemViewHolder = new IconTextHolder(view);
                break;
            case R.layout.item_game_summary_odds:
                Object oddsCompanion = MatchStatsHolder.Companion;
                k_2.d(view, "view");
                listItemViewHolder = new MatchStatsHolder(view);
                break;
            case R.layout.item_game_summary_score_title:
                Object scoreTitleCompanion = LabelValueHolder.Companion;
                k_2.d(view, "view");
                listItemViewHolder = new LabelValueHolder(view);
                break;
            case football.livescore.stream.R.layout.app_item_simple_text:
                Object simpleTextCompanion = HeaderTextViewHolder.Companion;
                k_2.d(view, "view");
                listItemViewHolder = new HeaderTextViewHolder(view);
                break;
            case football.livescore.stream.R.layout.app_item_slim_title:
                Object slimTitleCompanion = SectionViewHolder.Companion;
                k_2.d(view, "view");
                listItemViewHolder = new SectionViewHolder(view);
                break;
            default:
                // sneakyThrow lets a checked Exception escape without a throws clause. The outer
                // throw is never reached; it only satisfies the compiler's flow checks.
                throw sneakyThrow(new Exception(k_2.k("undefined viewType ", Integer.valueOf(viewType))));
        }
        return listItemViewHolder;
    }

    public final void setItems(List<? extends ListItem> list) {
        k_2.e(list, "<set-?>");
        this.itemsDelegate.a(this, $$delegatedProperties[0], list);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
