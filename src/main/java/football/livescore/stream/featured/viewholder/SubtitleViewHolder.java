/*
 * Shows the title of a centered title model in the row's tvTitle TextView. Every bind searches the
 * row view kept by the constructor and replaces the text, so a rebound row never keeps the old
 * title.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppSlimCenteredTitleModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleViewHolder
  extends ListItemViewHolder<AppSlimCenteredTitleModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public SubtitleViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppSlimCenteredTitleModel item)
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
