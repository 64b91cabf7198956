package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.i0.d.k_2;

/**
 * Subclasses fill their view from one item of type T in bind.
 */
public abstract class ListItemViewHolder<T extends ListItem> extends RecyclerView.d0 {

    public ListItemViewHolder(View view) {
        super(view);
        k_2.e(view, "view");
    }

    public abstract void bind(T item);
}
