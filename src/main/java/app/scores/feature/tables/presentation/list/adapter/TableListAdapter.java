package app.scores.feature.tables.presentation.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tables.model.CompetitionBrief;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.featured.viewholder.SectionViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tables list: section titles and competitions, page after page. A tap on a competition goes
 * to the click listener.
 */
public final class TableListAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    private final List<ListItem> items = new ArrayList<>();
    private Function1<? super CompetitionBrief, Unit> itemClickListener;

    public final void setItemClickListener(Function1<? super CompetitionBrief, Unit> listener) {
        this.itemClickListener = listener;
    }

    /** Replaces the rows with the first page's. */
    public final void setItems(List<? extends ListItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Adds a later page's rows after the ones shown. */
    public final void appendItems(List<? extends ListItem> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListItemViewHolder<? super ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == football.livescore.stream.R.layout.app_item_slim_title) {
            return (ListItemViewHolder) new SectionViewHolder(view);
        }
        if (viewType == football.livescore.stream.feature_tables.R.layout.item_list_table) {
            return (ListItemViewHolder) new CompetitionBriefViewHolder(view);
        }
        throw new IllegalStateException("undefined viewType " + viewType);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        ListItem item = items.get(position);
        holder.bind(item);
        if (item instanceof CompetitionBrief) {
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.invoke((CompetitionBrief) item);
            });
        }
    }
}
