/*
 * Fills a menu-style row from a model that carries resource ids rather than values: an icon
 * drawable, a title string, a background colour, a tint colour and whether to show a next arrow.
 * Bind resolves each id through the row's context and applies it, so the same holder can show rows
 * that are styled differently.
 */
package football.livescore.stream.featured.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.extensions.ViewClickKt;
import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppSlimIconTitleModel;
import football.livescore.stream.util.ImageViewsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TeamRowViewHolder
  extends ListItemViewHolder<AppSlimIconTitleModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public TeamRowViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppSlimIconTitleModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    ImageView flagView = (ImageView)this.itemView.findViewById(ViewIds.ivFlag);
    Intrinsics.checkNotNullExpressionValue(flagView, "view.ivFlag");
    // The icon arrives as a resource id and is passed to loadResource. The title id is resolved
    // with getString before setText.
    ImageViewsKt.loadResource(flagView, item.getIconResId());
    ((TextView)this.itemView.findViewById(ViewIds.tvTitle)).setText(this.itemView.getContext().getString(item.getTitleResId()));
    ImageView nextView = (ImageView)this.itemView.findViewById(ViewIds.ivNext);
    Intrinsics.checkNotNullExpressionValue(nextView, "view.ivNext");
    ViewClickKt.setVisibleOrGone(nextView, item.isWithNextArrow());
    Context context = this.itemView.getContext();
    ((ConstraintLayout)this.itemView.findViewById(ViewIds.container)).setBackgroundColor(ContextCompat.getColor(context, item.getBackgroundColorId()));
    // One tint colour serves two views. It becomes the title's text colour and, wrapped in a
    // single-state ColorStateList, the next arrow's image tint, so the two always match.
    int i = ContextCompat.getColor(context, item.getViewTintColorId());
    ((TextView)this.itemView.findViewById(ViewIds.tvTitle)).setTextColor(i);
    ImageView tintedNextView = (ImageView)this.itemView.findViewById(ViewIds.ivNext);
    tintedNextView.setImageTintList(ColorStateList.valueOf(i));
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
