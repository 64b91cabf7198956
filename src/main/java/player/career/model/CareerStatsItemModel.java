/*
 * Immutable value for one career statistics row: season, team name, an optional team logo and four
 * counts, with equality over all seven fields. Its getViewType selects the row layout that
 * CareerStatsAdapter pairs with CareerStatsItemViewHolder.
 */
package player.career.model;

import football.livescore.stream.feature_player.R;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CareerStatsItemModel implements ListItem {
    private final int goals;
    private final int matches;
    private final int redCards;
    private final String season;
    private final String teamLogo;
    private final String teamName;
    private final int yellowCards;

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CareerStatsItemModel)) {
            return false;
        }
        CareerStatsItemModel careerStatsModel = (CareerStatsItemModel) obj;
        // areEqual handles the nullable teamLogo: two null logos compare equal, while a null and a
        // non-null logo do not.
        return Intrinsics.areEqual(this.season, careerStatsModel.season) && Intrinsics.areEqual(this.teamName, careerStatsModel.teamName) && Intrinsics.areEqual(this.teamLogo, careerStatsModel.teamLogo) && this.matches == careerStatsModel.matches && this.goals == careerStatsModel.goals && this.yellowCards == careerStatsModel.yellowCards && this.redCards == careerStatsModel.redCards;
    }

    public int hashCode() {
        // Season and teamName are non-null by the constructor check, so hashCode is called on them
        // directly.
        int iHashCode = ((this.season.hashCode() * 31) + this.teamName.hashCode()) * 31;
        String str = this.teamLogo;
        // Folds the fields with factor 31 in the same order as equals, and a null logo adds 0. Int
        // overflow simply wraps, which is harmless for a hash.
        return ((((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.matches) * 31) + this.goals) * 31) + this.yellowCards) * 31) + this.redCards;
    }

    @NotNull
    public String toString() {
        return "CareerStatsItemModel(season=" + this.season + ", teamName=" + this.teamName + ", teamLogo=" + this.teamLogo + ", matches=" + this.matches + ", goals=" + this.goals + ", yellowCards=" + this.yellowCards + ", redCards=" + this.redCards + ')';
    }

    /**
     * A null season or teamName is rejected with an exception naming the parameter. teamLogo may
     * be null, and the counts are stored without range checks.
     */
    public CareerStatsItemModel(@NotNull String season, @NotNull String teamName, @Nullable String teamLogo, int matches, int goals, int yellowCards, int redCards) {
        Intrinsics.checkNotNullParameter(season, "season");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        this.season = season;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.matches = matches;
        this.goals = goals;
        this.yellowCards = yellowCards;
        this.redCards = redCards;
    }

    @NotNull
    public final String getSeason() {
        return this.season;
    }

    @NotNull
    public final String getTeamName() {
        return this.teamName;
    }

    @Nullable
    public final String getTeamLogo() {
        return this.teamLogo;
    }

    public final int getMatches() {
        return this.matches;
    }

    public final int getGoals() {
        return this.goals;
    }

    public final int getYellowCards() {
        return this.yellowCards;
    }

    public final int getRedCards() {
        return this.redCards;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the adapter view type.
        return R.layout.item_player_career_stats;
    }
}
