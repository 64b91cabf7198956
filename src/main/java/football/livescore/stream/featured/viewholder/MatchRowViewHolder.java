/*
 * Fills a top-scorer table row with rank, country flag, player name, goals and assists from one
 * model. Each bind call writes every one of these views, so a rebound row carries nothing over
 * from its previous item.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppTableTopScorerItemModel;
import football.livescore.stream.util.ImageViewsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatchRowViewHolder
  extends ListItemViewHolder<AppTableTopScorerItemModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public MatchRowViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppTableTopScorerItemModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    // Rank, goals and assists go through String.valueOf before setText, so a rank of 3 is shown as
    // "3".
    View view = this.itemView;
    ((TextView)view.findViewById(ViewIds.tvRank)).setText(String.valueOf(item.getRank()));
    ImageView flagView = (ImageView)view.findViewById(ViewIds.ivFlag);
    Intrinsics.checkNotNullExpressionValue(flagView, "view.ivFlag");
    // The country flag value is handed to loadNonEmptyUrl only after checkNotNullExpressionValue
    // confirms that the layout has an ivFlag view.
    ImageViewsKt.loadNonEmptyUrl(flagView, item.getCountryFlag());
    ((TextView)view.findViewById(ViewIds.tvName)).setText(item.getPlayerName());
    ((TextView)view.findViewById(ViewIds.tvGoals)).setText(String.valueOf(item.getGoals()));
    ((TextView)view.findViewById(ViewIds.tvAssists)).setText(String.valueOf(item.getAssists()));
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
