/*
 * Repository contract with two coroutine suspend operations: one fetches featured fixtures and one
 * clears all my-games entries. Each delivers a Result through its Continuation.
 */
package app.featured.domain;

import football.livescore.stream.domain.Result;
import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.types.OperationStatus;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FeaturedRepository {
    Object fetchFeaturedFixtures(Continuation<? super Result<? extends List<GameBriefModel>>> completion);

    Object clearAllMyGames(Continuation<? super Result<? extends OperationStatus>> completion);
}
