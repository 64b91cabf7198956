/*
 * Fills a section title row with the model's title and a background colour picked by its featured
 * flag. Featured sections use the featured header colour, and all others use the grey header
 * colour.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.R;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppSlimTitleModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionViewHolder
  extends ListItemViewHolder<AppSlimTitleModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public SectionViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppSlimTitleModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    ((TextView)this.itemView.findViewById(ViewIds.tvTitle)).setText(item.getTitle());
    // Both branches resolve a colour int through the row's context, because setBackgroundColor
    // takes a colour value and not a resource id. The container view must be a FrameLayout in this
    // layout, or the cast throws ClassCastException.
    int color;
    if (item.isFeatured()) {
      color = ContextCompat.getColor(this.itemView.getContext(), R.color.appFeaturedHeaderBackground);
    } else {
      color = ContextCompat.getColor(this.itemView.getContext(), R.color.appGreyHeaderBackground);
    }
    ((FrameLayout)this.itemView.findViewById(ViewIds.container)).setBackgroundColor(color);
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
