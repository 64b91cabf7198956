package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerView holder bound to one ListItem type.
 */
public abstract class ListItemViewHolder<T extends ListItem> extends RecyclerView.ViewHolder {

    public ListItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Called to fill this holder's view from one item.
     */
    public abstract void bind(T item);
}
