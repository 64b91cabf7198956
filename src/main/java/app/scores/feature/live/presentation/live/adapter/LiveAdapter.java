/*
 * Backs a RecyclerView with ListItem models whose view type is a layout resource id, covering a
 * competition header and three game-row layouts. Assigning items through setItems refreshes the
 * whole list. Binding takes one of two click paths. Game models hand a callback to a holder that
 * implements ItemClickRegistrar, and every other item gets a debounced click on its whole row.
 * Both paths report the bound item to the listener set by setItemClickListener.
 */
package app.scores.feature.live.presentation.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;
import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.featured.listener.ItemClickRegistrar;
import football.livescore.stream.featured.model.AppGameBriefModel;
import football.livescore.stream.presentation.view.recyclerview.viewholder.FeaturedGameViewHolder;
import football.livescore.stream.presentation.view.recyclerview.viewholder.AppGameBriefResultViewHolder;
import football.livescore.stream.featured.viewholder.LeagueHeaderViewHolder;
import football.livescore.stream.presentation.view.recyclerview.viewholder.AppGameBriefLiveViewHolder;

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

public final class LiveAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
   private final FeaturedTracker featuredTracker;
   /**
    * Null until setItemClickListener runs. Both click paths check for null and drop clicks until
    * then.
    */
   private Function1<? super ListItem, Unit> itemClickListener;
   /**
    * Its afterChange calls notifyDataSetChanged on every assignment, including reassigning the
    * same list, so the adapter never animates individual changes.
    */
   private final ObservableProperty items$delegate;
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LiveAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

   public LiveAdapter(FeaturedTracker featuredTracker) {
      super();
      Intrinsics.checkNotNullParameter(featuredTracker, "featuredTracker");
      this.featuredTracker = featuredTracker;
      List initialItems = CollectionsKt.emptyList();
      this.items$delegate = new ObservableProperty<List<? extends ListItem>>(initialItems) {
         @Override
         protected void afterChange(KProperty<?> property, List<? extends ListItem> oldValue, List<? extends ListItem> newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            Intrinsics.checkNotNullParameter(oldValue, "oldValue");
            Intrinsics.checkNotNullParameter(newValue, "newValue");
            LiveAdapter.this.notifyDataSetChanged();
         }
      };
   }

   /**
    * Static reader the click actions use, so a click sees whichever listener is set when it
    * happens, not the one present at bind time.
    */
   public static final Function1 getItemClickListener$feature_live_googleRelease(LiveAdapter adapter) {
      return adapter.itemClickListener;
   }

   public final List<ListItem> getItems() {
      return (List)this.items$delegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      final ListItem item = (ListItem)this.getItems().get(position);
      holder.bind(item);
      // Game models rely on the holder to report clicks, so the row itself gets no click listener
      // in this branch.
      if (item instanceof AppGameBriefModel) {
         ItemClickRegistrar registrar;
         // A game model bound to a holder that does not implement ItemClickRegistrar gets no click
         // handling at all.
         if (holder instanceof ItemClickRegistrar) {
            registrar = (ItemClickRegistrar)holder;
         } else {
            registrar = null;
         }

         if (registrar != null) {
            final class ItemClickAction extends Lambda<Unit> implements Function1<ListItem, Unit> {
               ItemClickAction() {
                  super(1);
               }

               /**
                * The holder's argument is checked for null but otherwise ignored. The listener
                * receives the item captured when this position was bound.
                */
               public final void onItemClick(ListItem it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  Function1 listener = getItemClickListener$feature_live_googleRelease(LiveAdapter.this);
                  if (listener != null) {
                     listener.invoke(item);
                  }

               }

               @Override
               public Unit invoke(ListItem it) {
                  this.onItemClick(it);
                  return Unit.INSTANCE;
               }
            }
            // A new callback is built on every bind, so a recycled holder is handed one that
            // captures its current item.
            registrar.setClickListener(new ItemClickAction());
         }
      } else {
         // Used for the header and any other non-game item. Unlike GameAdapter, every such item is
         // forwarded, not only competition headers.
         final class ItemViewClickAction extends Lambda<Unit> implements Function0<Unit> {
            ItemViewClickAction() {
               super(0);
            }

            @Override
            public Unit invoke() {
               this.onClick();
               return Unit.INSTANCE;
            }

            public final void onClick() {
               Function1 listener = getItemClickListener$feature_live_googleRelease(LiveAdapter.this);
               if (listener != null) {
                  listener.invoke(item);
               }
            }
         }
         ItemViewClickAction clickAction = new ItemViewClickAction();
         View itemView = holder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
         ViewClickKt.setDebouncedClickListener(itemView, clickAction);
      }

   }

   @Override
   public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The view type is the layout id, so the row is inflated before the holder class is chosen.
      // attachToRoot is false because RecyclerView attaches the view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
      ListItemViewHolder viewHolder;
      // The header is tested separately from the switch below. The three game layouts follow one
      // pattern, and each holder gets featuredTracker.
      if (viewType == R.layout.app_slim_item_country_competition_title) {
         Object companion = LeagueHeaderViewHolder.Companion;
         Intrinsics.checkNotNullExpressionValue(view, "view");
         viewHolder = new LeagueHeaderViewHolder(view);
      } else {
         switch(viewType) {
         case R.layout.app_item_game_brief:
            Object briefCompanion = FeaturedGameViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new FeaturedGameViewHolder(view, this.featuredTracker);
            break;
         case R.layout.app_item_game_brief_live:
            Object liveCompanion = AppGameBriefLiveViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new AppGameBriefLiveViewHolder(view, this.featuredTracker);
            break;
         case R.layout.app_item_game_brief_result:
            Object resultCompanion = AppGameBriefResultViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = new AppGameBriefResultViewHolder(view, this.featuredTracker);
            break;
         default:
            // An unlisted layout id, such as a new ListItem whose view type has no case here,
            // fails at creation with a plain Exception.
            throw rethrow(new Exception(Intrinsics.stringPlus("undefined viewType ", viewType)));
         }
      }

      return viewHolder;
   }

   public final void setItemClickListener(Function1<? super ListItem, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.itemClickListener = listener;
   }

   /**
    * Every assignment, even an empty list, goes through the delegate and triggers a full refresh.
    */
   public final void setItems(List<? extends ListItem> items) {
      Intrinsics.checkNotNullParameter(items, "<set-?>");
      this.items$delegate.setValue(this, $$delegatedProperties[0], items);
   }

   @Override
   public int getItemCount() {
      return this.getItems().size();
   }

   @Override
   public int getItemViewType(int position) {
      // Returns the layout id that onCreateViewHolder receives as viewType, so each ListItem
      // decides its own holder.
      return ((ListItem)this.getItems().get(position)).getViewType();
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
