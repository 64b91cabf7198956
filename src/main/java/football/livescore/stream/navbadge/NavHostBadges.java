/*
 * Sets count badges on the My Games and My Teams tabs of the bottom navigation in a
 * NavHostActivity. Each badge is created on first use. A count of zero hides the badge, and any
 * other count shows it, capped at 99.
 */
package football.livescore.stream.navbadge;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import football.livescore.stream.R;
import football.livescore.stream.ViewIds;
import football.livescore.stream.presentation.activity.navhost.NavHostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavHostBadges {
    public static final void setMyGamesBadge(NavHostActivity activity, int count) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        BottomNavigationView bottomNav = activity.findViewById(ViewIds.bottomNav);
        BadgeDrawable badge = bottomNav.getOrCreateBadge(R.id.featureMyGamesNavGraph);
        if (count == 0) {
            badge.setVisible(false);
            return;
        }
        badge.setVisible(true);
        // Example: a count of 150 shows as 99. Negative counts are neither hidden nor clamped and
        // go straight to setNumber.
        if (count > 99) {
            count = 99;
        }
        badge.setNumber(count);
    }

    /**
     * Follows the same rules as setMyGamesBadge, for the featureMyTeamsNavGraph tab.
     */
    public static final void setMyTeamsBadge(NavHostActivity activity, int count) {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        BottomNavigationView bottomNav = activity.findViewById(ViewIds.bottomNav);
        BadgeDrawable badge = bottomNav.getOrCreateBadge(R.id.featureMyTeamsNavGraph);
        if (count == 0) {
            badge.setVisible(false);
            return;
        }
        badge.setVisible(true);
        if (count > 99) {
            count = 99;
        }
        badge.setNumber(count);
    }
}
