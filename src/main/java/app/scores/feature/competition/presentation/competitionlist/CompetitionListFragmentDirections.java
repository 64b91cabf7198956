/*
 * Builds the navigation directions the competition list screen can take. One leads to the
 * all-games screen with no arguments; the other leads to a competition detail screen and carries a
 * competition id and a league name. Callers go through the static factory field, which hands back
 * NavDirections objects. The navigation component then reads the action id and the argument bundle
 * from them.
 */
package app.scores.feature.competition.presentation.competitionlist;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import football.livescore.stream.feature_competition.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionListFragmentDirections {
    public static final Factory factory = new Factory(null);

    /**
     * Directions for the competition detail action; value equality on both arguments lets two
     * requests for the same competition compare equal.
     */
    private static final class ToCompetitionDetailAction implements NavDirections {
        private final int competitionId;

        private final String leagueName;

        public ToCompetitionDetailAction(int competitionId, String leagueName) {
            this.competitionId = competitionId;
            this.leagueName = leagueName;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // The destination finds these values only under the keys "id" and "leagueName", so
            // renaming either key here needs the same change on the reading side.
            Bundle bundle = new Bundle();
            bundle.putInt("id", competitionId);
            bundle.putString("leagueName", leagueName);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToCompetitionDetailAction)) {
                return false;
            }
            ToCompetitionDetailAction action = (ToCompetitionDetailAction) other;
            if (competitionId != action.competitionId) {
                return false;
            }
            if (!Intrinsics.areEqual(leagueName, action.leagueName)) {
                return false;
            }
            return true;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_competitionListFragment_to_competitionDetailFragment;
        }

        @Override
        public int hashCode() {
            // Folds the id with the name's hash: for id 5 and name "x" (hash 120) the result is 5
            // * 31 + 120 = 275.
            return (competitionId * 31) + leagueName.hashCode();
        }

        @Override
        public String toString() {
            return "ActionCompetitionListFragmentToCompetitionDetailFragment(id=" + competitionId + ", leagueName=" + leagueName + ")";
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * No arguments travel with this action, so only the action id is wrapped.
         */
        public final NavDirections toAllGames() {
            return new ActionOnlyNavDirections(R.id.action_competitionListFragment_to_allGamesFragment);
        }

        public final NavDirections toCompetitionDetail(int competitionId, String leagueName) {
            return new ToCompetitionDetailAction(competitionId, leagueName);
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
