/*
 * Binds a top-scorer header model to a row by only rejecting a null item. No child view is
 * touched, so the row keeps what its layout is inflated with. The constructor passes the view on
 * to ListItemViewHolder and stores it.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.featured.model.AppTableTopScorerHeaderModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderViewHolder
  extends ListItemViewHolder<AppTableTopScorerHeaderModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public PlaceholderViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppTableTopScorerHeaderModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
