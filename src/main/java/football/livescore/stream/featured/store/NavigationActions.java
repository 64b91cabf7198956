/*
 * Helpers that build NavDirections from NavGraphDirections.factory for the game, standings,
 * settings and player screens and pass them to a NavDirectionsDispatcher. Whether navigation
 * happens depends on that dispatcher having a listener. Each helper rejects a null dispatcher
 * first.
 */
package football.livescore.stream.featured.store;

import football.livescore.stream.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationActions {
    public static final void navigateToMatchDetail(NavDirectionsDispatcher dispatcher, int gameId, boolean showGameComplete) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        dispatcher.dispatch(NavGraphDirections.factory.toGameFragment(gameId, showGameComplete));
    }

    /**
     * The Kotlin default: showGameComplete false.
     */
    public static final void navigateToMatchDetail(NavDirectionsDispatcher dispatcher, int gameId) {
        navigateToMatchDetail(dispatcher, gameId, false);
    }

    /**
     * Only bit 2 of mask is read, and it marks showGameComplete as omitted, so the value falls
     * back to false. id is always used as given, and handler is ignored. For example, mask 2 with
     * true passed still navigates with false.
     */
    public static void navigateToMatchDetail$default(NavDirectionsDispatcher navDirectionsDispatcher, int id, boolean showGameComplete, int mask, Object handler) {
        if ((mask & 2) != 0) {
            showGameComplete = false;
        }
        navigateToMatchDetail(navDirectionsDispatcher, id, showGameComplete);
    }

    /**
     * leagueId opens the standings screen through toStandingsFragment.
     */
    public static final void navigateToLeague(NavDirectionsDispatcher dispatcher, int leagueId) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        dispatcher.dispatch(NavGraphDirections.factory.toStandingsFragment(leagueId));
    }

    public static final void navigateToSettings(NavDirectionsDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        dispatcher.dispatch(NavGraphDirections.factory.toSettingsFragment());
    }

    public static final void navigateToPlayer(NavDirectionsDispatcher dispatcher, int playerId) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
        dispatcher.dispatch(NavGraphDirections.factory.toPlayerFragment(playerId));
    }
}
