/*
 * Suspend-style contract for fetching and changing user games, teams, favorites and settings. Each
 * method takes a Kotlin Continuation and returns Object, so an implementation can return the
 * result directly or suspend and resume later. Most calls resolve to a Result of OperationStatus,
 * while getUnreadCount resolves to an Integer. DefaultImpls supplies the bridge that fills in
 * omitted setUserSettings arguments.
 */
package football.livescore.stream.settings.repository;

import football.livescore.stream.domain.Result;
import football.livescore.stream.domain.model.FeaturedItem;
import football.livescore.stream.domain.types.OperationStatus;

import kotlin.coroutines.Continuation;

public interface UserSettingsRepository {
    Object fetchMyGames(Continuation<? super Result<? extends OperationStatus>> continuation);

    Object fetchUserTeams(String query, Continuation<? super Result<? extends OperationStatus>> continuation);

    Object getUnreadCount(Continuation<? super Integer> continuation);

    Object removeFavorite(FeaturedItem featuredItem, Continuation<? super Result<? extends OperationStatus>> continuation);

    Object setFavorite(FeaturedItem featuredItem, Continuation<? super Result<? extends OperationStatus>> continuation);

    Object setUserSettings(Boolean firstSetting, Boolean secondSetting, String textSetting, Continuation<? super Result<? extends OperationStatus>> continuation);

    public final static class DefaultImpls {
        // Arguments whose bit is set in the mask fall back to null.
        public static Object setUserSettings$default(UserSettingsRepository repository, Boolean firstSetting, Boolean secondSetting, String textSetting, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call, which this bridge refuses instead of applying
            // defaults.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setUserSettings");
            } else {
                // Bits 1, 2 and 4 map to the three settings in order. For example, mask 5 nulls
                // firstSetting and textSetting and keeps secondSetting as passed.
                if ((mask & 1) != 0) {
                    firstSetting = null;
                }
                if ((mask & 2) != 0) {
                    secondSetting = null;
                }
                if ((mask & 4) != 0) {
                    textSetting = null;
                }
                return repository.setUserSettings(firstSetting, secondSetting, textSetting, continuation);
            }
        }
    }
}
