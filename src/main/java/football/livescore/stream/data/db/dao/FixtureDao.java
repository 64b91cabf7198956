/*
 * Access contract for stored fixtures: featured lookups, deletions and upserts. Methods taking a
 * Continuation are Kotlin suspend functions seen from Java and deliver their result through it.
 */
package football.livescore.stream.data.db.dao;

import football.livescore.stream.data.db.entity.FixtureEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FixtureDao {
    void deleteById(int id);

    int countFeatured();

    Object deleteAll(List<FixtureEntity> list, Continuation<? super Unit> continuation);

    List<FixtureEntity> getFeatured();

    List<Integer> getFeaturedIds();

    Object upsert(FixtureEntity fixtureEntity, Continuation<? super Unit> continuation);

    Object upsertAll(List<FixtureEntity> list, Continuation<? super Unit> continuation);
}
