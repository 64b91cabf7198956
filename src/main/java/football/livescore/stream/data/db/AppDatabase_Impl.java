/*
 * Room database for fixtures, leagues and teams: it creates or checks three tables, hands out one
 * DAO of each kind per database instance, and watches the tables for change notification. The open
 * helper built in createOpenHelper drives the lifecycle. On first creation it runs createAllTables
 * and then the onCreate callbacks. On open it records the connection and starts the invalidation
 * tracker before the onOpen callbacks run. After a migration it compares the live schema with the
 * expected column lists. The DAOs receive this instance, so their queries and transactions share
 * its connection and tracked table names.
 */
package football.livescore.stream.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import football.livescore.stream.data.db.dao.FixtureDao;
import football.livescore.stream.data.db.dao.FixtureDaoImpl;
import football.livescore.stream.data.db.dao.LeagueDao;
import football.livescore.stream.data.db.dao.LeagueDaoImpl;
import football.livescore.stream.data.db.dao.TeamDao;
import football.livescore.stream.data.db.dao.TeamDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is volatile so that a thread passing the unlocked null check sees a DAO that
     * another thread has fully built and published.
     */
    private volatile FixtureDao fixtureDao;
    private volatile LeagueDao leagueDao;
    private volatile TeamDao teamDao;

    @Override
    public FixtureDao fixtureDao() {
        // Fast path without a lock; the field is assigned only while it is null, so later calls
        // return the same instance.
        if (this.fixtureDao != null) {
            return this.fixtureDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both see null above; only the
            // first one to get the lock builds the DAO.
            if (this.fixtureDao == null) {
                this.fixtureDao = new FixtureDaoImpl(this);
            }
        }
        return this.fixtureDao;
    }

    @Override
    public LeagueDao leagueDao() {
        // Same double-checked lazy creation as fixtureDao, with its own field.
        if (this.leagueDao != null) {
            return this.leagueDao;
        }
        synchronized (this) {
            if (this.leagueDao == null) {
                this.leagueDao = new LeagueDaoImpl(this);
            }
        }
        return this.leagueDao;
    }

    @Override
    public TeamDao teamDao() {
        // Same double-checked lazy creation as fixtureDao, with its own field.
        if (this.teamDao != null) {
            return this.teamDao;
        }
        synchronized (this) {
            if (this.teamDao == null) {
                this.teamDao = new TeamDaoImpl(this);
            }
        }
        return this.teamDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps stay empty; only the three named
        // tables are observed, and writes to them notify observers registered on those names.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "fixtures_table", "leagues_table", "teams_table");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 2; the two strings after it are the identity hash
        // written into room_master_table and a second hash that RoomOpenHelper also accepts when
        // it checks an existing file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These column lists must match onValidateSchema and the migration in
                // DatabaseMigrations exactly; fixtureStartTimestamp is the only nullable fixture
                // column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fixtures_table` (`id` INTEGER NOT NULL, `awayTeamId` INTEGER NOT NULL, `homeTeamId` INTEGER NOT NULL, `fixtureStartTimestamp` INTEGER, `leagueId` INTEGER NOT NULL, `statusShort` TEXT NOT NULL, `isFeatured` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `leagues_table` (`id` INTEGER NOT NULL, `country` TEXT, `name` TEXT NOT NULL, `logo` TEXT, `flag` TEXT, `type` TEXT, `season` TEXT, `isFeatured` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `teams_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `country` TEXT, `isFeatured` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row with the identity hash; INSERT OR REPLACE keeps
                // it at one row if the tables are created again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bc98221198fe3aa9eddd2d37ea3f145')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration; after the drops, each registered callback is
                // told through onDestructiveMigration, in list order.
                _db.execSQL("DROP TABLE IF EXISTS `fixtures_table`");
                _db.execSQL("DROP TABLE IF EXISTS `leagues_table`");
                _db.execSQL("DROP TABLE IF EXISTS `teams_table`");
                // The null check lets the loop run only when a callback list exists.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before internalInitInvalidationTracker so the tracker
                // works on the open database; callbacks run last so they can rely on both.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS sync triggers before the migration statements run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // For each table, the expected schema is built as a TableInfo and compared with
                // TableInfo.read of the live table; the first mismatch ends validation. The first
                // four Column arguments are the name, the type, the not-null flag and the
                // primary-key position, so id has position 1 and every other column 0.
                HashMap<String, TableInfo.Column> _columnsFixturesTable = new HashMap<>(8);
                _columnsFixturesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFixturesTable.put("awayTeamId", new TableInfo.Column("awayTeamId", "INTEGER", true, 0, null, 1));
                _columnsFixturesTable.put("homeTeamId", new TableInfo.Column("homeTeamId", "INTEGER", true, 0, null, 1));
                // notNull is false here, matching the nullable INTEGER in createAllTables.
                _columnsFixturesTable.put("fixtureStartTimestamp", new TableInfo.Column("fixtureStartTimestamp", "INTEGER", false, 0, null, 1));
                _columnsFixturesTable.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
                _columnsFixturesTable.put("statusShort", new TableInfo.Column("statusShort", "TEXT", true, 0, null, 1));
                _columnsFixturesTable.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0, null, 1));
                _columnsFixturesTable.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so a live table that carries an index
                // would fail the equals check.
                HashSet<TableInfo.ForeignKey> _foreignKeysFixturesTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFixturesTable = new HashSet<>(0);
                TableInfo _infoFixturesTable = new TableInfo("fixtures_table", _columnsFixturesTable, _foreignKeysFixturesTable, _indicesFixturesTable);
                TableInfo _existingFixturesTable = TableInfo.read(_db, "fixtures_table");
                // On a mismatch, for example a fixtures_table without isSynced, the result is
                // invalid and the message lists the expected and found schemas side by side.
                if (!_infoFixturesTable.equals(_existingFixturesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "fixtures_table(football.livescore.stream.data.db.entity.FixtureEntity).\n Expected:\n" + _infoFixturesTable + "\n Found:\n" + _existingFixturesTable);
                }
                HashMap<String, TableInfo.Column> _columnsLeaguesTable = new HashMap<>(9);
                _columnsLeaguesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLeaguesTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsLeaguesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsLeaguesTable.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                _columnsLeaguesTable.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
                _columnsLeaguesTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsLeaguesTable.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, 1));
                _columnsLeaguesTable.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0, null, 1));
                _columnsLeaguesTable.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLeaguesTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLeaguesTable = new HashSet<>(0);
                TableInfo _infoLeaguesTable = new TableInfo("leagues_table", _columnsLeaguesTable, _foreignKeysLeaguesTable, _indicesLeaguesTable);
                TableInfo _existingLeaguesTable = TableInfo.read(_db, "leagues_table");
                if (!_infoLeaguesTable.equals(_existingLeaguesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "leagues_table(football.livescore.stream.data.db.entity.LeagueEntity).\n Expected:\n" + _infoLeaguesTable + "\n Found:\n" + _existingLeaguesTable);
                }
                HashMap<String, TableInfo.Column> _columnsTeamsTable = new HashMap<>(5);
                _columnsTeamsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTeamsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTeamsTable.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                _columnsTeamsTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsTeamsTable.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTeamsTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTeamsTable = new HashSet<>(0);
                TableInfo _infoTeamsTable = new TableInfo("teams_table", _columnsTeamsTable, _foreignKeysTeamsTable, _indicesTeamsTable);
                TableInfo _existingTeamsTable = TableInfo.read(_db, "teams_table");
                if (!_infoTeamsTable.equals(_existingTeamsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "teams_table(football.livescore.stream.data.db.entity.TeamEntity).\n Expected:\n" + _infoTeamsTable + "\n Found:\n" + _existingTeamsTable);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3bc98221198fe3aa9eddd2d37ea3f145", "24212312f78c37f357dadc33cb6dbc0e");
        // The callback wraps the delegate; the factory from the configuration builds the actual
        // SQLite helper under the configured file name.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports;
        // FixtureDaoImpl reports an empty list.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(FixtureDao.class, FixtureDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LeagueDao.class, LeagueDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TeamDao.class, TeamDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread rejects a call made on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction, so either every table is emptied or, on
            // failure, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `fixtures_table`");
            _db.execSQL("DELETE FROM `leagues_table`");
            _db.execSQL("DELETE FROM `teams_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, with its cursor closed at
            // once, and then VACUUM shrinks the file; VACUUM is skipped while an outer transaction
            // is still open, because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
