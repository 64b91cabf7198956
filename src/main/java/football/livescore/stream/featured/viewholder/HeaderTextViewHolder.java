/*
 * Shows the text of a simple text model in the row's tvText TextView. The constructor stores the
 * row view, and each bind call looks the TextView up again from it and replaces its text, so a
 * rebound row never shows the previous item's text.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppSimpleTextModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTextViewHolder
  extends ListItemViewHolder<AppSimpleTextModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public HeaderTextViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppSimpleTextModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    ((TextView)this.itemView.findViewById(ViewIds.tvText)).setText(item.getText());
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
