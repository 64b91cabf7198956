package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import football.livescore.stream.featured.viewholder.SectionViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Section titles and rows of one clickable type T; each item's view type is the layout its holder
 * is inflated from. A tap on a T row goes to the click listener.
 */
public abstract class ClickableItemsAdapter<T extends ListItem> extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    protected final List<ListItem> items = new ArrayList<>();
    private final Class<T> clickableType;
    private Function1<? super T, Unit> itemClickListener;

    protected ClickableItemsAdapter(Class<T> clickableType) {
        this.clickableType = clickableType;
    }

    /** The holder of a T row inflated from its layout. */
    protected abstract ListItemViewHolder<? extends ListItem> createRowHolder(View view);

    public final void setItemClickListener(Function1<? super T, Unit> listener) {
        this.itemClickListener = listener;
    }

    /** Replaces the rows. */
    public final void setItems(List<? extends ListItem> list) {
        items.clear();
        items.addAll(list);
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
        return (ListItemViewHolder) createRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        ListItem item = items.get(position);
        holder.bind(item);
        if (clickableType.isInstance(item)) {
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.invoke(clickableType.cast(item));
            });
        }
    }
}
