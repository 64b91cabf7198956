/*
 * Implements LeagueDao on top of a RoomDatabase. Every write runs inside a database transaction.
 * Every read binds its arguments to a pooled query, walks the cursor and closes it. Whole-entity
 * writes go through an insertion adapter that maps LeagueEntity fields onto the leagues_table
 * columns in a fixed order. The single-column update uses a SharedSQLiteStatement that is
 * acquired, bound, executed and released on each call. The suspending upsert methods hand their
 * work to CoroutinesRoom.execute, while getLeagueById, setFeatured and getAllIds run on the
 * caller's thread.
 */
package football.livescore.stream.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import football.livescore.stream.data.db.entity.LeagueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LeagueDaoImpl implements LeagueDao {
  /**
   * Database that every adapter and statement below is created against; its
   * beginTransaction/endTransaction pairs wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Used by upsert and upsertAll; because the SQL is INSERT OR REPLACE, a league whose id already
   * exists is overwritten instead of failing.
   */
  private final EntityInsertionAdapter<LeagueEntity> __insertionAdapterOfLeagueEntity;

  private final EntityDeletionOrUpdateAdapter<LeagueEntity> __deletionAdapterOfLeagueEntity;

  /**
   * Cached UPDATE reused across setFeatured calls; each acquire must be matched by a release or
   * the shared statement stays held.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFeaturedStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLeagueById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLeagues;

  public LeagueDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeagueEntity = new EntityInsertionAdapter<LeagueEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder indexes bound below: 1 is id, 2 to 7 are the
        // nullable text columns, and 8 and 9 are the two flags.
        return "INSERT OR REPLACE INTO `leagues_table` (`id`,`country`,`name`,`logo`,`flag`,`type`,`season`,`isFeatured`,`isCurrent`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LeagueEntity entity) {
        statement.bindLong(1, entity.getId());
        // Each nullable text column binds SQL NULL when its getter returns null and the string
        // otherwise, so absent values are stored as NULL rather than as text.
        if (entity.getCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountry());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogo());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFlag());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        if (entity.getSeason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSeason());
        }
        // Flags are stored as integers 1 or 0; getLeagueById turns any non-zero value back into
        // true.
        statement.bindLong(8, entity.isFeatured() ? 1 : 0);
        statement.bindLong(9, entity.isCurrent() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfLeagueEntity = new EntityDeletionOrUpdateAdapter<LeagueEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `leagues_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LeagueEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateFeaturedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new flag and placeholder 2 is the id, which is the order
        // setFeatured binds them in.
        final String _query = "UPDATE leagues_table SET isFeatured = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLeagueById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM leagues_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLeagues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM leagues_table";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final LeagueEntity league, final Continuation<? super Unit> arg1) {
    // The true argument asks CoroutinesRoom.execute to treat the callable as transactional work;
    // the result is delivered through arg1 rather than returned directly to a blocking caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The explicit transaction means a failing insert commits nothing: endTransaction in the
        // finally block rolls back unless setTransactionSuccessful was reached first.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeagueEntity.insert(league);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsertAll(final List<LeagueEntity> leagues, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so an exception on any league rolls back
          // the ones already inserted; an empty list commits without changing any rows.
          __insertionAdapterOfLeagueEntity.insert(leagues);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public LeagueEntity getLeagueById(final int id) {
    final String _sql = "SELECT * FROM leagues_table WHERE id = ?";
    // Pooled query with one argument slot; it is released in the finally block so it returns to
    // the pool even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if called from inside a suspending transaction, since this read blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, so the order SELECT * returns them in does not matter;
      // a missing column throws instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final LeagueEntity _result;
      // Only the first row is used; when no league has this id the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        }
        final boolean _tmpIsFeatured;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
        // Any non-zero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpIsFeatured = _tmp != 0;
        final boolean _tmpIsCurrent;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_1 != 0;
        _result = new LeagueEntity(_tmpId,_tmpCountry,_tmpName,_tmpLogo,_tmpFlag,_tmpType,_tmpSeason,_tmpIsFeatured,_tmpIsCurrent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setFeatured(final int id, final boolean isFeatured) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound fresh on every call and handed back in the finally block
    // below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeaturedStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isFeatured ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The update runs in its own transaction; an id that matches no row changes nothing and still
    // commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeaturedStatus.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllIds() {
    // Returns only the ids of leagues whose isFeatured column is stored as 1, not every id in the
    // table.
    final String _sql = "SELECT id FROM leagues_table WHERE isFeatured = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list capacity is sized from the row count; an empty result gives an empty list, never
      // null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL in column 0 becomes a null Integer in the list instead of 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an int, a String or a boolean
   * without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
