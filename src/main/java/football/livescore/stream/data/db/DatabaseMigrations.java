/*
 * Holds the schema step from version 1 to 2 for an existing version 1 file. It discards the three
 * old tables with their data, then creates the new tables with the columns that AppDatabase_Impl
 * validates, so any change to those column lists must be made in both places.
 */
package football.livescore.stream.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {
    // Drops the tables of version 1 and creates the fixtures, leagues and teams tables.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS game_item_table");
            database.execSQL("DROP TABLE IF EXISTS events_table");
            database.execSQL("DROP TABLE IF EXISTS broadcasts_table");
            database.execSQL("CREATE TABLE IF NOT EXISTS fixtures_table(id INTEGER NOT NULL, awayTeamId INTEGER NOT NULL, homeTeamId INTEGER NOT NULL, fixtureStartTimestamp INTEGER, leagueId INTEGER NOT NULL, statusShort TEXT NOT NULL, isFeatured INTEGER NOT NULL, isSynced INTEGER NOT NULL, PRIMARY KEY(id))");
            database.execSQL("CREATE TABLE IF NOT EXISTS leagues_table(id INTEGER NOT NULL, country TEXT, name TEXT NOT NULL, logo TEXT, flag TEXT, type TEXT, season TEXT, isFeatured INTEGER NOT NULL, isCurrent INTEGER NOT NULL, PRIMARY KEY(id))");
            database.execSQL("CREATE TABLE IF NOT EXISTS teams_table(id INTEGER NOT NULL, name TEXT NOT NULL, logo TEXT, country TEXT, isFeatured INTEGER NOT NULL, PRIMARY KEY(id))");
        }
    };

    /**
     * Returns the same shared Migration instance on every call.
     */
    public static final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }
}
