/*
 * Implements TeamDao against a RoomDatabase. insertTeam passes an INSERT OR REPLACE into
 * teams_table to CoroutinesRoom.execute and wraps it in a transaction. deleteTeam blocks the
 * caller while it binds the id to a reused DELETE statement, runs the statement in its own
 * transaction and then releases the statement. Both writes follow the same order: begin the
 * transaction, execute, mark it successful, then end it in a finally block, so a failure rolls the
 * write back.
 */
package football.livescore.stream.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import football.livescore.stream.data.db.entity.TeamEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TeamDaoImpl implements TeamDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamEntity> __insertionAdapterOfTeamEntity;

  private final EntityDeletionOrUpdateAdapter<TeamEntity> __deletionAdapterOfTeamEntity;

  /**
   * Reused DELETE by id for deleteTeam; each acquire must be paired with a release in the same
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeam;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFeaturedStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTeams;

  public TeamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamEntity = new EntityInsertionAdapter<TeamEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes below: 1 is id, 2 to 4 are nullable text, and 5
        // is the featured flag stored as 1 or 0.
        return "INSERT OR REPLACE INTO `teams_table` (`id`,`name`,`logo`,`country`,`isFeatured`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLogo());
        }
        // A null country is stored as SQL NULL; any other value is bound as text.
        if (entity.getCountry() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountry());
        }
        // true is written as 1 and false as 0.
        final int _tmp;
        _tmp = entity.isFeatured() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfTeamEntity = new EntityDeletionOrUpdateAdapter<TeamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `teams_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TeamEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteTeam = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teams_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeaturedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE teams_table SET isFeatured = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTeams = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teams_table";
        return _query;
      }
    };
  }

  @Override
  public void deleteTeam(final int id) {
    // Throws if called from inside a suspending transaction, because this delete blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeam.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The delete is committed in its own transaction; an unknown id removes zero rows and still
    // commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement is handed back even when the delete throws.
      __preparedStmtOfDeleteTeam.release(_stmt);
    }
  }

  @Override
  public Object insertTeam(final TeamEntity team, final Continuation<? super Unit> arg1) {
    // The true argument marks the callable as transactional work for CoroutinesRoom.execute;
    // completion is reported through arg1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // A team whose id already exists is replaced, because the adapter's SQL is INSERT OR
          // REPLACE.
          __insertionAdapterOfTeamEntity.insert(team);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * No type converters are needed; every team column is an int, a String or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
