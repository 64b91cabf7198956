/*
 * Displays a chat room's items in a RecyclerView, where each item's getViewType returns a layout
 * resource id that doubles as the view type. onCreateViewHolder inflates that layout and picks a
 * holder for the two chat layouts, and onBindViewHolder passes the item at the position to that
 * holder. setRoomId empties the list when the room changes, and addMessages appends items and
 * reports only the inserted range.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;
import app.game.summary.holder.SummaryHolder;
import app.game.summary.holder.UsernameHolder;

import football.livescore.stream.feature_game.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
    /**
     * Owned by the adapter and changed only by setRoomId and addMessages, each of which notifies
     * RecyclerView right after the change.
     */
    private List<ListItem> messages = new ArrayList<>();
    /**
     * Starts at -1, so a first setRoomId(-1) does nothing, while any other id is stored.
     */
    private int roomId = -1;

    @Override
    public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.messages.get(position));
    }

    @Override
    public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is itself a layout id, so it is inflated directly; attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_game_chat_message) {
            SummaryHolder.Companion companion = SummaryHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return (ListItemViewHolder) new SummaryHolder(view);
        } else if (viewType == R.layout.item_game_chat_status_event) {
            UsernameHolder.Companion companion2 = UsernameHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return (ListItemViewHolder) new UsernameHolder(view);
        } else {
            throw throwUnchecked(new Exception(Intrinsics.stringPlus("undefined viewType ", Integer.valueOf(viewType))));
        }
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.messages.get(position).getViewType();
    }

    public final void setRoomId(int roomId) {
        // Passing the current room keeps the list; a new room drops every message and redraws
        // everything.
        if (this.roomId != roomId) {
            this.messages.clear();
            this.roomId = roomId;
            notifyDataSetChanged();
        }
    }

    public final void addMessages(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "models");
        // The start index equals the old size; for example, with 3 messages the last index is 2,
        // so appending 2 items passes 3 and 2 to notifyItemRangeInserted.
        int start = CollectionsKt.getLastIndex(this.messages) + 1;
        this.messages.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
