package app.core.data.sqlite.database

import android.content.Context

import androidx.room.Room

class DatabaseFactory {
    companion object {
        /**
         * Built once per process by make; the name given selects the database file on disk.
         */
        private var databaseInstance: AppDatabase? = null
        fun make(applicationContext: Context): AppDatabase {
            if (databaseInstance == null) {
                databaseInstance = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java,
                    "database_app_media_4"
                ).fallbackToDestructiveMigration().build()
            }
            return databaseInstance!!
        }

        /**
         * Throws NullPointerException unless make has run first.
         */
        val dataBase: AppDatabase get() = databaseInstance!!
    }
}
