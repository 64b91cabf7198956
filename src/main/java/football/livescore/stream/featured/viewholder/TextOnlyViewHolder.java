/*
 * Shows the title of a table group title model in the row's tvTitle TextView. The constructor
 * keeps the row view, and each bind call rejects a null item, finds the TextView in that view
 * again and replaces its text.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppTableGroupTitleModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextOnlyViewHolder
  extends ListItemViewHolder<AppTableGroupTitleModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public TextOnlyViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppTableGroupTitleModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    ((TextView)this.itemView.findViewById(ViewIds.tvTitle)).setText(item.getTitle());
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
