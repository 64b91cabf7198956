/*
 * Access contract for stored leagues: listing ids, looking a league up by id, toggling its
 * featured flag, and suspend upserts that take a Continuation.
 */
package football.livescore.stream.data.db.dao;

import football.livescore.stream.data.db.entity.LeagueEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LeagueDao {
    List<Integer> getAllIds();

    LeagueEntity getLeagueById(int id);

    void setFeatured(int id, boolean isFeatured);

    Object upsert(LeagueEntity leagueEntity, Continuation<? super Unit> continuation);

    Object upsertAll(List<LeagueEntity> list, Continuation<? super Unit> continuation);
}
