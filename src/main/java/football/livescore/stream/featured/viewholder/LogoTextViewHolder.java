/*
 * Fills a row with a logo image and a title from a slim logo-title model. Bind looks both child
 * views up in the stored row view each time it runs.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppSlimLogoTitleModel;
import football.livescore.stream.util.ImageViewsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LogoTextViewHolder
  extends ListItemViewHolder<AppSlimLogoTitleModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public LogoTextViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppSlimLogoTitleModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    View view = this.itemView;
    // checkNotNullExpressionValue throws if the layout has no ivLogo view, before loadFlag is
    // called. The title string is both the value passed to loadFlag and the text shown in tvTitle.
    ImageView logoView = (ImageView)view.findViewById(ViewIds.ivLogo);
    Intrinsics.checkNotNullExpressionValue(logoView, "view.ivLogo");
    ImageViewsKt.loadFlag(logoView, item.getTitle());
    ((TextView)view.findViewById(ViewIds.tvTitle)).setText(item.getTitle());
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
