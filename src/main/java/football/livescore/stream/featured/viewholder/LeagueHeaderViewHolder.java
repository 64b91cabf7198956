/*
 * Fills a competition title row with a flag loaded from the country value, the country name, the
 * competition name and a background colour chosen by the featured flag. Every bind call finds all
 * child views again in the row view stored by the constructor.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.R;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppSlimCountryCompetitionTitleModel;
import football.livescore.stream.util.ImageViewsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueHeaderViewHolder
  extends ListItemViewHolder<AppSlimCountryCompetitionTitleModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public LeagueHeaderViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppSlimCountryCompetitionTitleModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    View view = this.itemView;
    ImageView flagView = (ImageView)view.findViewById(ViewIds.ivFlag);
    Intrinsics.checkNotNullExpressionValue(flagView, "view.ivFlag");
    ImageViewsKt.loadFlag(flagView, item.getCountry());
    ((TextView)view.findViewById(ViewIds.tvCountry)).setText(item.getCountry());
    // The name is prefixed with a colon and a space, so a name of "Premier League" is shown as ":
    // Premier League".
    String str = Intrinsics.stringPlus(": ", item.getName());
    ((TextView)view.findViewById(ViewIds.tvName)).setText(str);
    int i;
    // The variable first holds a colour resource id and is then overwritten with the resolved
    // colour int: featured items get the featured header colour, and all others get the regular
    // header colour.
    if (item.isFeatured()) {
      i = R.color.appFeaturedHeaderBackground;
    } else {
      i = R.color.appHeaderBackground;
    }
    i = ContextCompat.getColor(view.getContext(), i);
    ((ConstraintLayout)view.findViewById(ViewIds.container)).setBackgroundColor(i);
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
