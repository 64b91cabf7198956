/*
 * Backs a RecyclerView with a list of ListItem models whose view type is a layout resource id.
 * Replacing the list through setItems refreshes everything. onCreateViewHolder inflates the layout
 * given by the view type and picks a holder class for it. onBindViewHolder binds the item and
 * wires a debounced row click that reports only competition header items to the registered
 * listener. updateLastItemFragment swaps the fragment in the final row and refreshes just that
 * row.
 */
package app.scores.feature.game.presentation.game.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.feature.game.presentation.game.maininfo.GameMainInfoViewHolder;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItem;
import app.ui.list.ListItemViewHolder;

import football.livescore.stream.R;
import football.livescore.stream.domain.FeaturedTracker;
import football.livescore.stream.favorite.ToggleHostFragment;
import football.livescore.stream.featured.model.AppFragmentContainerModel;
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel;
import football.livescore.stream.featured.viewholder.FiltersHolder;
import football.livescore.stream.featured.viewholder.FragmentContainerHolder;
import football.livescore.stream.featured.viewholder.LeagueHeaderViewHolder;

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

public final class GameAdapter extends RecyclerView.Adapter<ListItemViewHolder<? super ListItem>> {
   private final FeaturedTracker featuredTracker;
   /**
    * Null until setItemClickListener is called, and clicks before that are dropped.
    */
   private Function1<? super ListItem, Unit> itemClickListener;
   /**
    * Holds the item list. Its afterChange hook calls notifyDataSetChanged on every assignment,
    * even when the same list is assigned again, so there is no diffing or per-item animation.
    */
   private final ObservableProperty items$delegate;
   /**
    * Property descriptor passed to the delegate's getValue and setValue.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(GameAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

   public GameAdapter(FeaturedTracker featuredTracker) {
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
            GameAdapter.this.notifyDataSetChanged();
         }
      };
   }

   /**
    * Static accessor used by the click action inside onBindViewHolder. It reads the listener at
    * click time rather than at bind time.
    */
   public static final Function1 getItemClickListener$feature_game_googleRelease(GameAdapter adapter) {
      return adapter.itemClickListener;
   }

   public final List<ListItem> getItems() {
      return (List)this.items$delegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public void onBindViewHolder(ListItemViewHolder<? super ListItem> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Position is assumed valid for the list last reported through getItemCount.
      final ListItem item = (ListItem)this.getItems().get(position);
      holder.bind(item);
      // Built anew on each bind and captures this position's item. It fires for every row type but
      // forwards only AppSlimCountryCompetitionTitleModel items, so taps on other rows do nothing.
      final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
         ItemClickAction() {
            super(0);
         }

         @Override
         public Unit invoke() {
            this.onClick();
            return Unit.INSTANCE;
         }

         public final void onClick() {
            if (item instanceof AppSlimCountryCompetitionTitleModel) {
               Function1 listener = getItemClickListener$feature_game_googleRelease(GameAdapter.this);
               if (listener != null) {
                  listener.invoke(item);
               }
            }
         }
      }
      ItemClickAction clickAction = new ItemClickAction();
      View itemView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      ViewClickKt.setDebouncedClickListener(itemView, clickAction);
   }

   @Override
   public ListItemViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The view type is itself a layout id, so the view is inflated before the matching branch
      // runs. attachToRoot is false because RecyclerView adds the view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
      if (viewType == R.layout.app_slim_item_country_competition_title) {
         Object companion = LeagueHeaderViewHolder.Companion;
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return (ListItemViewHolder)new LeagueHeaderViewHolder(view);
      } else if (viewType == GameMainInfoViewHolder.Companion.getLayoutId()) {
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return (ListItemViewHolder)new GameMainInfoViewHolder(view, this.featuredTracker);
      } else if (viewType == R.layout.app_filters_row) {
         Object companion = FiltersHolder.Companion;
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return (ListItemViewHolder)new FiltersHolder(view);
      } else if (viewType == R.layout.app_item_fragment_container) {
         Object companion = FragmentContainerHolder.Companion;
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return (ListItemViewHolder)new FragmentContainerHolder(view);
      } else {
         // Any layout id not listed here, for example a new ListItem type whose getViewType has no
         // branch in this chain, fails at creation with a plain Exception rather than a
         // RuntimeException.
         throw rethrow(new Exception(Intrinsics.stringPlus("undefined viewType ", viewType)));
      }
   }

   public final void setItemClickListener(Function1<? super ListItem, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.itemClickListener = listener;
   }

   /**
    * Assigning a list, empty or not, goes through the delegate and so refreshes the whole adapter.
    */
   public final void setItems(List<? extends ListItem> items) {
      Intrinsics.checkNotNullParameter(items, "<set-?>");
      this.items$delegate.setValue(this, $$delegatedProperties[0], items);
   }

   /**
    * Precondition: the last item must be an AppFragmentContainerModel, or the cast throws
    * ClassCastException. An empty list is ignored. With four items, the model at index 3 gets the
    * new fragment and only position 3 is rebound.
    */
   public final void updateLastItemFragment(ToggleHostFragment newFragment) {
      Intrinsics.checkNotNullParameter(newFragment, "newFragment");
      if (!this.getItems().isEmpty()) {
         AppFragmentContainerModel lastItem = (AppFragmentContainerModel)CollectionsKt.last(this.getItems());
         lastItem.setFragment(newFragment);
         this.notifyItemChanged(this.getItems().size() - 1);
      }

   }

   @Override
   public int getItemCount() {
      return this.getItems().size();
   }

   @Override
   public int getItemViewType(int position) {
      // Returns the item's layout id, which onCreateViewHolder later receives as viewType.
      return ((ListItem)this.getItems().get(position)).getViewType();
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
