/*
 * Implements FixtureDao against fixtures_table through the shared RoomDatabase. The constructor
 * prepares reusable adapters and statements once. Methods that take a Continuation hand a Callable
 * to CoroutinesRoom.execute, which runs it as a suspending call. The plain methods run on the
 * calling thread after asserting they are not inside a suspending transaction. Every write runs
 * between beginTransaction and endTransaction, and every read acquires a pooled RoomSQLiteQuery
 * and releases it with its cursor in finally.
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

import football.livescore.stream.data.db.entity.FixtureEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FixtureDaoImpl implements FixtureDao {
    /**
     * Deletes a fixture by its id alone; the entity's other fields are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<FixtureEntity> __deletionAdapterOfFixtureEntity;
    /**
     * Binds entities into an INSERT OR REPLACE, so writing a fixture whose id already exists
     * replaces the whole row.
     */
    private final EntityInsertionAdapter<FixtureEntity> __insertionAdapterOfFixtureEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared statement reused across deleteById calls; acquire and release must pair so the next
     * caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFeatured;
    /**
     * Database that every adapter, statement and query here runs against.
     */
    private final RoomDatabase __db;

    public FixtureDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFixtureEntity = new EntityInsertionAdapter<FixtureEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, FixtureEntity entity) {
                // Bind indices 1 to 8 follow the column order of the INSERT text in createQuery;
                // reordering one without the other writes values into the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getAwayTeamId());
                statement.bindLong(3, entity.getHomeTeamId());
                // A null start time is stored as SQL NULL; otherwise the Long is unboxed and
                // bound.
                if (entity.getFixtureStartTimestamp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getFixtureStartTimestamp());
                }
                statement.bindLong(5, entity.getLeagueId());
                if (entity.getStatusShort() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStatusShort());
                }
                // Booleans are stored as 1 or 0; for example, isFeatured true becomes 1, which the
                // isFeatured = 1 queries below match.
                statement.bindLong(7, entity.isFeatured() ? 1L : 0L);
                statement.bindLong(8, entity.isSynced() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `fixtures_table` (`id`,`awayTeamId`,`homeTeamId`,`fixtureStartTimestamp`,`leagueId`,`statusShort`,`isFeatured`,`isSynced`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfFixtureEntity = new EntityDeletionOrUpdateAdapter<FixtureEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, FixtureEntity entity) {
                // Only the primary key is bound, matching the single placeholder of the DELETE.
                statement.bindLong(1, entity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `fixtures_table` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fixtures_table WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateFeatured = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE fixtures_table SET isFeatured = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fixtures_table";
            }
        };
    }

    /**
     * Returns an empty list because none of the bound fixture columns goes through a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object upsert(final FixtureEntity fixtureEntity, Continuation<? super Unit> continuation) {
        // The true flag marks the work as transactional for CoroutinesRoom; the Callable still
        // opens its own transaction, so the insert commits only when setTransactionSuccessful is
        // reached.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                FixtureDaoImpl.this.__db.beginTransaction();
                try {
                    FixtureDaoImpl.this.__insertionAdapterOfFixtureEntity.insert(fixtureEntity);
                    FixtureDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction in finally rolls back if insert threw, because
                    // setTransactionSuccessful was then skipped.
                    FixtureDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertAll(final List<FixtureEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                FixtureDaoImpl.this.__db.beginTransaction();
                try {
                    // The whole list goes in under one transaction, so all rows commit together or
                    // none do; an empty list commits nothing.
                    FixtureDaoImpl.this.__insertionAdapterOfFixtureEntity.insert(list);
                    FixtureDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FixtureDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<FixtureEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                FixtureDaoImpl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the id-based DELETE once for each entity; an entity
                    // whose id is absent removes nothing and raises no error.
                    FixtureDaoImpl.this.__deletionAdapterOfFixtureEntity.handleMultiple(list);
                    FixtureDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FixtureDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteById(int id) {
        // This blocking call must not run inside a suspending transaction, which
        // assertNotSuspendingTransaction enforces.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            // Deleting an id that is not stored changes zero rows without error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete fails.
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public int countFeatured() {
        int _result;
        // The query has no bind arguments, so it is acquired with zero parameters.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM fixtures_table WHERE isFeatured = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);
        try {
            // COUNT(*) yields one row even on an empty table, which gives 0; the else branch
            // covers only a cursor with no row at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public List<Integer> getFeaturedIds() {
        Integer _tmp;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT id FROM fixtures_table WHERE isFeatured = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);
        try {
            // Capacity comes from the row count to avoid regrowth; a null id cell would be added
            // as a null Integer.
            List<Integer> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = Integer.valueOf(_cursor.getInt(0));
                }
                _result.add(_tmp);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public List<FixtureEntity> getFeatured() {
        Long _tmpFixtureStartTimestamp;
        String _tmpStatusShort;
        boolean _tmpIsFeatured;
        boolean _tmpIsSynced;
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM fixtures_table WHERE isFeatured = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _sql, false, null);
        try {
            // Column indices are looked up by name once, before the loop, and a missing column
            // throws instead of reading the wrong one.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAwayTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeamId");
            int _cursorIndexOfHomeTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeamId");
            int _cursorIndexOfFixtureStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fixtureStartTimestamp");
            int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
            int _cursorIndexOfStatusShort = CursorUtil.getColumnIndexOrThrow(_cursor, "statusShort");
            int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
            int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            List<FixtureEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpAwayTeamId = _cursor.getInt(_cursorIndexOfAwayTeamId);
                int _tmpHomeTeamId = _cursor.getInt(_cursorIndexOfHomeTeamId);
                if (_cursor.isNull(_cursorIndexOfFixtureStartTimestamp)) {
                    _tmpFixtureStartTimestamp = null;
                } else {
                    _tmpFixtureStartTimestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfFixtureStartTimestamp));
                }
                int _tmpLeagueId = _cursor.getInt(_cursorIndexOfLeagueId);
                if (_cursor.isNull(_cursorIndexOfStatusShort)) {
                    _tmpStatusShort = null;
                } else {
                    _tmpStatusShort = _cursor.getString(_cursorIndexOfStatusShort);
                }
                // Any non-zero stored value reads as true, so both 1 and 2 give isFeatured true.
                if (_cursor.getInt(_cursorIndexOfIsFeatured) != 0) {
                    _tmpIsFeatured = true;
                } else {
                    _tmpIsFeatured = false;
                }
                if (_cursor.getInt(_cursorIndexOfIsSynced) != 0) {
                    _tmpIsSynced = true;
                } else {
                    _tmpIsSynced = false;
                }
                // Constructor arguments follow the table's column order; a changed FixtureEntity
                // constructor must keep this order.
                _result.add(new FixtureEntity(_tmpId, _tmpAwayTeamId, _tmpHomeTeamId, _tmpFixtureStartTimestamp, _tmpLeagueId, _tmpStatusShort, _tmpIsFeatured, _tmpIsSynced));
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released even if mapping a row throws.
            _cursor.close();
            _sql.release();
        }
    }
}
