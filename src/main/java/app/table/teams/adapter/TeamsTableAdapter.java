/*
 * Feeds a RecyclerView with team table rows and reads the list through getItems from a Kotlin
 * ObservableProperty whose afterChange hook redraws the whole list. Each item's view type is also
 * the layout resource inflated for it, and only app_item_table_teams_row is accepted, with
 * ScoreRowViewHolder as its holder. Rows that hold an AppTableTeamsItemModel forward clicks to
 * clickListener.
 */
package app.table.teams.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;
import football.livescore.stream.featured.model.AppTableTeamsItemModel;
import football.livescore.stream.featured.viewholder.ScoreRowViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class TeamsTableAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * One-entry property reference for "items", passed as the KProperty argument whenever the
     * observable is read.
     */
    static final KProperty<Object>[] propertyDelegates = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(TeamsTableAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    private Function1<? super AppTableTeamsItemModel, Unit> clickListener;

    private final ObservableProperty itemsProperty;

    public TeamsTableAdapter() {
        // The list starts empty, so getItemCount returns 0 until a new list is assigned to the
        // property.
        List list = CollectionsKt.emptyList();
        this.itemsProperty = new TeamsItemsObservable(list, this);
    }

    /**
     * Static accessor the anonymous click callback uses to fetch the listener at click time.
     */
    public static final Function1 getClickListener(TeamsTableAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getViewType();
    }

    @Override 
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> listItemViewHolder, int i) {
        final ListItem item = getItems().get(i);
        listItemViewHolder.bind(item);
        if (item instanceof AppTableTeamsItemModel) {
            View view = listItemViewHolder.itemView;
            ViewClickKt.setDebouncedClickListener(view, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Reading the listener here instead of capturing it at bind time means a later
                    // change to clickListener reaches rows that are already bound. A null listener
                    // makes the click a no-op.
                    Function1 listener = TeamsTableAdapter.getClickListener(TeamsTableAdapter.this);
                    if (listener != null) {
                        listener.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override 
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is used as the layout resource id and is inflated before the check below.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        if (i != R.layout.app_item_table_teams_row) {
            // Any other view type ends in a checked Exception thrown without a declaration by
            // sneakyThrow, whose RuntimeException return type only lets the call follow throw.
            throw sneakyThrow(new Exception("undefined viewType " + i));
        } else {
            ListItemViewHolder<ListItem> viewHolder = (ListItemViewHolder<ListItem>) (ListItemViewHolder) new ScoreRowViewHolder(inflate);
            return viewHolder;
        }
    }

    public final List<ListItem> getItems() {
        return (List) this.itemsProperty.getValue(this, this.propertyDelegates[0]);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
