/*
 * Fills a team standings row with rank, team logo, team name, matches played, goals and points
 * from one model. Every bind rewrites all of these views, including the logo, which is either
 * loaded or cleared, so a rebound row shows only the current team.
 */
package football.livescore.stream.featured.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.list.ListItemViewHolder;
import football.livescore.stream.ViewIds;
import football.livescore.stream.featured.model.AppTableTeamsItemModel;
import football.livescore.stream.util.ImageViewsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreRowViewHolder
  extends ListItemViewHolder<AppTableTeamsItemModel>
{
  public static final Companion Companion = new Companion(null);
  private final View itemView;
  
  public ScoreRowViewHolder(View view)
  {
    super(view);
    this.itemView = view;
  }
  
  @Override
  public void bind(AppTableTeamsItemModel item)
  {
    Intrinsics.checkNotNullParameter(item, "item");
    // The rank is converted with String.valueOf before it is displayed, so a rank of 1 is shown as
    // "1".
    View view = this.itemView;
    ((TextView)view.findViewById(ViewIds.tvRank)).setText(String.valueOf(item.getRank()));
    // An empty logo value skips loading entirely. The ImageView is then cleared so it does not
    // keep a drawable from an earlier binding.
    if (item.getTeamLogo().length() > 0)
    {
      // A non-empty logo value goes to loadClubPlaceholder only after checkNotNullExpressionValue
      // confirms that the layout has an ivLogo view.
      ImageView logoView = (ImageView)view.findViewById(ViewIds.ivLogo);
      Intrinsics.checkNotNullExpressionValue(logoView, "view.ivLogo");
      ImageViewsKt.loadClubPlaceholder(logoView, item.getTeamLogo());
    }
    else
    {
      ((ImageView)view.findViewById(ViewIds.ivLogo)).setImageDrawable(null);
    }
    ((TextView)view.findViewById(ViewIds.tvTitle)).setText(item.getTeamName());
    ((TextView)view.findViewById(ViewIds.tvPlayed)).setText(item.getPlayedMatches());
    ((TextView)view.findViewById(ViewIds.tvGoals)).setText(item.getGoals());
    ((TextView)view.findViewById(ViewIds.tvPoints)).setText(item.getPoints());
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
