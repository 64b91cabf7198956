/*
 * Declares team storage: a suspending insert that reports completion through the given
 * continuation, and a blocking delete by id.
 */
package football.livescore.stream.data.db.dao;

import football.livescore.stream.data.db.entity.TeamEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TeamDao {

    Object insertTeam(TeamEntity team, Continuation<? super Unit> continuation);

    void deleteTeam(int id);
}
