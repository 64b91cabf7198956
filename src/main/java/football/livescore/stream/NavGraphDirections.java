/*
 * Builds the navigation requests for the app's global actions. Callers go through the shared
 * factory, whose methods wrap the given ids in small value objects. Each object reports a fixed
 * action id from R and packs its arguments into a fresh Bundle on every getArguments call. The
 * settings request carries no arguments, so it reuses the library's ActionOnlyNavDirections. The
 * request classes are private, so callers only see NavDirections, and equals and hashCode compare
 * the carried values so that two requests built from the same values are equal.
 */
package football.livescore.stream;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NavGraphDirections {
    /**
     * Single shared factory; the marker argument of the constructor it calls is never read, so
     * null is enough.
     */
    public static final NavActions factory = new NavActions(null);


    /**
     * Carries a game id plus a featured flag, and both take part in equality, so the same game
     * opened as featured and as not featured gives two unequal requests.
     */
    private static final class ActionGlobalGameFragment implements NavDirections {
        private final int gameId;
        private final boolean featured;

        public ActionGlobalGameFragment(int gameId, boolean featured) {
            this.gameId = gameId;
            this.featured = featured;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is made on every call, so editing one result does not affect later
            // calls; the receiving side gets the values only under these exact keys, "id" and
            // "isFeatured".
            final Bundle bundle = new Bundle();
            bundle.putInt("id", gameId);
            bundle.putBoolean("isFeatured", featured);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if(!(other instanceof ActionGlobalGameFragment)) {
                return false;
            } else {
                ActionGlobalGameFragment otherAction = (ActionGlobalGameFragment)other;
                if (this.gameId != otherAction.gameId) {
                    return false;
                } else {
                    return this.featured == otherAction.featured;
                }
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_global_gameFragment;
        }

        @Override
        public int hashCode() {
            // Multiplies the id by 31 and adds 1 when featured, e.g. gameId 7 and featured gives
            // 217 + 1 = 218; very large ids wrap around in int arithmetic, which only changes the
            // hash value.
            int hash = this.gameId * 31;
            int featuredHash =  this.featured ? 1 : 0;
            if (featuredHash != 0) {
                featuredHash = 1;
            }

            return hash + featuredHash;
        }

        @Override
        public String toString() {
            return "ActionGlobalGameFragment(id=" + this.gameId + ", isFeatured=" + this.featured + ')';
        }
    }


    /**
     * Carries only a player id, and equality and hash are the id itself, so two requests for
     * player 42 are equal and both hash to 42.
     */
    private static final class ActionGlobalPlayerFragment implements NavDirections {
        private final int playerId;

        public ActionGlobalPlayerFragment(int playerId) {
            this.playerId = playerId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("id", this.playerId);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if(!(other instanceof ActionGlobalPlayerFragment)) {
                return false;
            } else {
                ActionGlobalPlayerFragment otherAction = (ActionGlobalPlayerFragment)other;
                return  this.playerId == otherAction.playerId;
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_global_playerFragment;
        }

        @Override
        public int hashCode() {
            return this.playerId;
        }

        @Override
        public String toString() {
            return "ActionGlobalPlayerFragment(id=" + this.playerId + ')';
        }

    }


    /**
     * Same shape as the player request, but its action id points at the standings destination.
     */
    private static final class ActionGlobalStandingsFragment implements NavDirections {
        private final int standingsId;

        public ActionGlobalStandingsFragment(int standingsId) {
            this.standingsId = standingsId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("id", this.standingsId);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if(!(other instanceof ActionGlobalStandingsFragment)) {
                return false;
            } else {
                ActionGlobalStandingsFragment otherAction = (ActionGlobalStandingsFragment)other;
                return  this.standingsId == otherAction.standingsId;
            }
        }

        @Override
        public int getActionId() {
            return R.id.action_global_standingsFragment;
        }

        @Override
        public int hashCode() {
            return this.standingsId;
        }

        @Override
        public String toString() {
            return "ActionGlobalStandingsFragment(id=" + this.standingsId + ')';
        }

    }


    /**
     * Each factory method returns a new request object per call; only the settings action takes no
     * parameters.
     */
    public static final class NavActions {

        private NavActions() {
        }

        public final NavDirections toGameFragment(int gameId, boolean isFeatured) {
            return new ActionGlobalGameFragment(gameId, isFeatured);
        }

        public final NavDirections toPlayerFragment(int playerId) {
            return new ActionGlobalPlayerFragment(playerId);
        }

        public final NavDirections toSettingsFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
        }

        public final NavDirections toStandingsFragment(int standingsId) {
            return new ActionGlobalStandingsFragment(standingsId);
        }

        /**
         * The marker is never read; this only delegates to the private no-argument constructor.
         */
        public NavActions(DefaultConstructorMarker marker) {
            this();
        }

    }
}
