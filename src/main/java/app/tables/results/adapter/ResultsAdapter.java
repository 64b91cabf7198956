package app.tables.results.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tables.results.model.ResultsItemModel;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.featured.viewholder.SectionViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A competition's games by round (MatchItemMapper.toListItems): round titles and game rows. Each
 * item's view type is the layout its holder is inflated from.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    private List<ListItem> items = new ArrayList<>();
    private Function1<? super ResultsItemModel, Unit> itemClickListener;

    public final void setItemClickListener(Function1<? super ResultsItemModel, Unit> listener) {
        this.itemClickListener = listener;
    }

    public final void setItems(List<? extends ListItem> list) {
        this.items = new ArrayList<>(list);
        notifyDataSetChanged();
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
        if (viewType == football.livescore.stream.feature_tables.R.layout.item_table_result) {
            return (ListItemViewHolder) new ResultsItemViewHolder(view);
        }
        throw new IllegalStateException("undefined viewType " + viewType);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        ListItem item = items.get(position);
        holder.bind(item);
        if (item instanceof ResultsItemModel) {
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.invoke((ResultsItemModel) item);
            });
        }
    }
}
