/*
 * Defines the Room database holding team, league and fixture tables at schema version 2. It hands
 * out one shared instance, built with a migration from version 1.
 */
package football.livescore.stream.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import football.livescore.stream.data.db.dao.FixtureDao
import football.livescore.stream.data.db.dao.LeagueDao
import football.livescore.stream.data.db.dao.TeamDao
import football.livescore.stream.data.db.entity.FixtureEntity
import football.livescore.stream.data.db.entity.LeagueEntity
import football.livescore.stream.data.db.entity.TeamEntity
import football.livescore.stream.data.db.DatabaseMigrations.getMigration1To2

@Database(
    entities = [
        TeamEntity::class,
        LeagueEntity::class,
        FixtureEntity::class
    ],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun teamDao(): TeamDao
    abstract fun leagueDao(): LeagueDao
    abstract fun fixtureDao(): FixtureDao

    companion object {

        /**
         * Volatile so that a value written inside the lock is seen by threads reading it on the
         * unlocked fast path. The private setter means only getDatabase assigns it.
         */
        @Volatile
        var instance: AppDatabase? = null
            private set

        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited. Using applicationContext keeps the instance from holding
                // on to an Activity.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                    .addMigrations(getMigration1To2())
                    .build().also {
                        instance = it
                    }
            }
        }
    }
}
