/*
 * Contract for a single coroutine suspend call that delivers featured games as a paged Result.
 */
package app.featured.source;

import football.livescore.stream.domain.Result;
import football.livescore.stream.domain.model.GameBriefModel;
import football.livescore.stream.domain.model.PagedResult;

import kotlin.coroutines.Continuation;

public interface FeaturedUseCase {
    Object fetchFeatured(Continuation<? super Result<PagedResult<GameBriefModel>>> completion);
}
