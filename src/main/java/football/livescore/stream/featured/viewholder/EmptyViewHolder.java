/*
 * Binds a table-teams header model to a row by doing nothing beyond rejecting a null item, so the
 * row shows whatever its layout already contains. The constructor hands the view to
 * ListItemViewHolder and keeps its own reference to it.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.featured.model.AppTableTeamsHeaderModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder
  extends ListItemViewHolder<AppTableTeamsHeaderModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public EmptyViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppTableTeamsHeaderModel item)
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
