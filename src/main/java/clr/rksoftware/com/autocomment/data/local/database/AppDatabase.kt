/*
 * Defines the Room database over eight tables, hands out one shared instance, upgrades older files
 * through two hand-written migrations and seeds a newly created file. getDatabase builds the
 * instance once under a lock and stores it in INSTANCE. DatabaseCallback reads INSTANCE when Room
 * creates the file and launches populateDatabase on the IO dispatcher, which writes seed comments
 * and packs through the DAOs. Room validates the schema after migrating, so each migration must
 * leave its tables exactly as the entities describe.
 */
package clr.rksoftware.com.autocomment.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import clr.rksoftware.com.autocomment.data.local.dao.CatalogVersionDao
import clr.rksoftware.com.autocomment.data.local.dao.CommentDao
import clr.rksoftware.com.autocomment.data.local.dao.PackDao
import clr.rksoftware.com.autocomment.data.local.dao.RecentCopyDao
import clr.rksoftware.com.autocomment.data.local.dao.ReminderDao
import clr.rksoftware.com.autocomment.data.local.dao.SavedCommentDao
import clr.rksoftware.com.autocomment.data.local.dao.SavedPostDao
import clr.rksoftware.com.autocomment.data.local.dao.UserDao
import clr.rksoftware.com.autocomment.data.local.entity.CatalogVersionEntity
import clr.rksoftware.com.autocomment.data.local.entity.CommentEntity
import clr.rksoftware.com.autocomment.data.local.entity.PackEntity
import clr.rksoftware.com.autocomment.data.local.entity.RecentCopyEntity
import clr.rksoftware.com.autocomment.data.local.entity.ReminderEntity
import clr.rksoftware.com.autocomment.data.local.entity.SavedCommentEntity
import clr.rksoftware.com.autocomment.data.local.entity.SavedPostEntity
import clr.rksoftware.com.autocomment.data.local.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Raising version needs a matching Migration added in getDatabase, because no destructive fallback
 * is configured and Room throws when it has no upgrade path for an older file.
 */
@Database(
    entities = [
        UserEntity::class,
        CommentEntity::class,
        RecentCopyEntity::class,
        PackEntity::class,
        ReminderEntity::class,
        SavedPostEntity::class,
        SavedCommentEntity::class,
        CatalogVersionEntity::class
    ],
    version = 3,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun commentDao(): CommentDao
    abstract fun recentCopyDao(): RecentCopyDao
    abstract fun packDao(): PackDao
    abstract fun reminderDao(): ReminderDao
    abstract fun savedPostDao(): SavedPostDao
    abstract fun savedCommentDao(): SavedCommentDao
    abstract fun catalogVersionDao(): CatalogVersionDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        // Migrations: 1->2 agrega catalog_version, 2->3 agrega commentUid en reminders
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // The columns mirror the fields of CatalogVersionEntity, so renaming or retyping a
            // field there means changing this SQL too, or Room's check after migrating fails.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS catalog_version (
                        id INTEGER PRIMARY KEY NOT NULL,
                        version INTEGER NOT NULL,
                        lastSyncedAt INTEGER NOT NULL
                    )"""
                )
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // ALTER TABLE cannot add a foreign key, so reminders is rebuilt as ReminderEntity
            // declares it; comments gets the unique uid index the key refers to.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The name follows Room's index_<table>_<column> pattern so that it matches the
                // unique Index on CommentEntity. If existing rows share a uid, this statement
                // fails and the migration throws.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comments_uid` ON `comments` (`uid`)")
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `reminders_new` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `commentUid` TEXT,
                        `textSnapshot` TEXT NOT NULL,
                        `scheduledAtMillis` INTEGER NOT NULL,
                        `link` TEXT,
                        `createdAt` INTEGER NOT NULL,
                        `completed` INTEGER NOT NULL,
                        FOREIGN KEY(`commentUid`) REFERENCES `comments`(`uid`) ON UPDATE NO ACTION ON DELETE SET NULL
                    )"""
                )
                // No value is copied into commentUid, so existing reminder rows get NULL there.
                database.execSQL(
                    "INSERT INTO reminders_new (id, textSnapshot, scheduledAtMillis, link, createdAt, completed) " +
                        "SELECT id, textSnapshot, scheduledAtMillis, link, createdAt, completed FROM reminders"
                )
                // The old table is dropped only after its rows are copied, and ids are copied too,
                // so each reminder keeps its primary key across the rebuild.
                database.execSQL("DROP TABLE reminders")
                database.execSQL("ALTER TABLE reminders_new RENAME TO reminders")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_commentUid` ON `reminders` (`commentUid`)")
            }
        }

        fun getDatabase(context: Context): AppDatabase {
            // INSTANCE is read outside the lock for the common case. Because synchronized is an
            // inline function, the early return inside the lock leaves getDatabase itself.
            return INSTANCE ?: synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let { return it }
                // applicationContext keeps the long-lived instance off any Activity, and the file
                // name fixes which database file is opened.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "autocomment_database"
                )
                    .addCallback(DatabaseCallback(context))
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .build()
                // DatabaseCallback.onCreate reads INSTANCE, so seeding depends on this assignment
                // having happened before Room creates the file.
                INSTANCE = instance
                instance
            }
        }

        /**
         * onCreate runs only when the database file is first created and not after a migration, so
         * installs that were upgraded get no seed rows.
         */
        private class DatabaseCallback(
            private val context: Context
        ) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Seeding goes through the DAOs of INSTANCE rather than through db, so if INSTANCE
                // is still null here no seed rows are written.
                INSTANCE?.let { database ->
                    CoroutineScope(Dispatchers.IO).launch {
                        populateDatabase(database)
                    }
                }
            }
        }

        private suspend fun populateDatabase(database: AppDatabase) {
            // The seeds use fixed uids seed_001 to seed_008, which the unique uid index keeps
            // distinct. Their likeSim values range from 60 to 95.
            val seedComments = listOf(
                CommentEntity(uid = "seed_001", text = "¡Me encanta esta foto! 😍 ¿Dónde es?", category = "Preguntas", likeSim = 95),
                CommentEntity(uid = "seed_002", text = "Totalmente de acuerdo 🙌 gran reflexión.", category = "Positivos", likeSim = 92),
                CommentEntity(uid = "seed_003", text = "Info al DM por favor 📩", category = "Profesionales", likeSim = 88),
                CommentEntity(uid = "seed_004", text = "Jajaja no puedo creerlo 😂", category = "Graciosos", likeSim = 65),
                CommentEntity(uid = "seed_005", text = "Qué buen dato, gracias por compartir ✨", category = "Positivos", likeSim = 70),
                CommentEntity(uid = "seed_006", text = "¿Hacen envíos al interior? 🚚", category = "Preguntas", likeSim = 60),
                CommentEntity(uid = "seed_007", text = "Crack! 👏👏", category = "Positivos", likeSim = 90),
                CommentEntity(uid = "seed_008", text = "Necesito esto en mi vida ❤️", category = "Positivos", likeSim = 75)
            )
            // Comments are inserted before packs, so if this call throws, the pack insert below
            // never runs.
            database.commentDao().insertComments(seedComments)

            val seedPacks = listOf(
                PackEntity(1, "Viajes ✈️", "Para tus fotos soñadas", "blue", 1),
                PackEntity(2, "Gym 💪", "No pain no gain", "orange", 2),
                PackEntity(3, "Negocios 💼", "Networking pro", "slate", 3),
                PackEntity(4, "Pareja ❤️", "Amor en el aire", "pink", 4),
                PackEntity(5, "Historias 😄", "Casual & Fun", "purple", 5)
            )
            // The packs carry explicit ids 1 to 5, each with order equal to its id.
            database.packDao().insertPacks(seedPacks)
        }
    }
}
