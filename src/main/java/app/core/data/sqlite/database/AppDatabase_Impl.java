/*
 * Builds the SQLite open helper for the three favorites tables and hands out one DAO of each kind.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create the tables in a new
 * file, check them with validateTable on each open, and record the opened connection for the
 * invalidation tracker. TABLES is the one list that dropAllTables, clearAllTables and the tracker
 * all walk. It must name every table that createAllTables makes.
 */
package app.core.data.sqlite.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.data.sqlite.dao.FavoriteNoteDao;
import app.core.data.sqlite.dao.FavoriteNoteDao_Impl;
import app.core.data.sqlite.dao.FavoritePodcastDao;
import app.core.data.sqlite.dao.FavoritePodcastDao_Impl;
import app.core.data.sqlite.dao.FavoriteVideoDao;
import app.core.data.sqlite.dao.FavoriteVideoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written to the tables and columns the DAO _Impl classes
 * read and write: favorite_note, favorite_video and favorite_podcast, keyed by id_server.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile so the unlocked first read in favoriteNoteDao sees a DAO that another thread has
    // fully built; the two fields below work the same way.
    private volatile FavoriteNoteDao _favoriteNoteDao;

    private volatile FavoriteVideoDao _favoriteVideoDao;

    private volatile FavoritePodcastDao _favoritePodcastDao;

    // This order sets the order of drops and deletes. A table left out of this array is neither
    // cleared nor tracked for changes.
    private static final String[] TABLES = {"favorite_note", "favorite_video", "favorite_podcast"};

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The two hash arguments are the identity hash and legacy hash that
        // RoomOpenHelper compares with the value stored in room_master_table when it opens an
        // existing file, so they must equal the value written in createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // favorite_note has no media columns, which is why its validation below passes
                // false; the video and podcast tables share one column layout.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_note` (`id_server` TEXT NOT NULL, `title` TEXT, `section` TEXT, `uri_img` TEXT, PRIMARY KEY(`id_server`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_video` (`id_server` TEXT NOT NULL, `title` TEXT, `section` TEXT, `uri_img` TEXT, `uri_media` TEXT, `time_str` TEXT, `shared` TEXT, PRIMARY KEY(`id_server`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_podcast` (`id_server` TEXT NOT NULL, `title` TEXT, `section` TEXT, `uri_img` TEXT, `uri_media` TEXT, `time_str` TEXT, `shared` TEXT, PRIMARY KEY(`id_server`))");
                // Stores the identity hash so a later open can tell whether the file matches this
                // schema; INSERT OR REPLACE keeps a single row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69df78af4398a3955a7dde4a0b25d4d1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops every table in TABLES, then tells each registered callback about the
                // destructive migration; mCallbacks is null when none were added.
                for (String _table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs once for each callback, after createAllTables, only for a newly created
                // file.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and change tracking is set up before the user callbacks
                // run, so a callback that queries finds a working database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Tables are checked in a fixed order and the first failure is returned, so later
                // tables go unchecked. For example, a favorite_video without its shared column
                // fails here, the result names favorite_video, and favorite_podcast is never read.
                final RoomOpenHelper.ValidationResult _note = validateTable(_db, "favorite_note", false);
                if (!_note.isValid) {
                    return _note;
                }
                final RoomOpenHelper.ValidationResult _video = validateTable(_db, "favorite_video", true);
                if (!_video.isValid) {
                    return _video;
                }
                return validateTable(_db, "favorite_podcast", true);
            }
        }, "69df78af4398a3955a7dde4a0b25d4d1", "69df78af4398a3955a7dde4a0b25d4d1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Compares the table found on disk with the one this class creates; a mismatch makes Room fail
     * the open with both descriptions.
     */
    private static RoomOpenHelper.ValidationResult validateTable(SupportSQLiteDatabase _db, String _table, boolean _withMedia) {
        // Capacity 7 fits the largest layout: four base columns plus three media columns.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        // id_server is the only NOT NULL column and the only key column (position 1); every other
        // column has position 0 and no default.
        _columns.put("id_server", new TableInfo.Column("id_server", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("uri_img", new TableInfo.Column("uri_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        if (_withMedia) {
            _columns.put("uri_media", new TableInfo.Column("uri_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("time_str", new TableInfo.Column("time_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("shared", new TableInfo.Column("shared", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The expected table has no foreign keys and no indices.
        final TableInfo _info = new TableInfo(_table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, _table);
        if (!_info.equals(_existing)) {
            // For favorite_video the message begins favorite_video(favorite_video), followed by
            // the expected and found descriptions.
            return new RoomOpenHelper.ValidationResult(false, _table + "(" + _table + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and the tracker watches
        // exactly the names in TABLES.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction covers every delete, so a failure on any table rolls back the
            // others.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Once the transaction ends, a full WAL checkpoint moves the changes into the main
            // file and VACUUM shrinks it. VACUUM is skipped while a caller's outer transaction is
            // still open, because SQLite refuses VACUUM inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs, so Room can
        // check that they were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavoriteNoteDao.class, FavoriteNoteDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FavoriteVideoDao.class, FavoriteVideoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FavoritePodcastDao.class, FavoritePodcastDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the list below are empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<Migration>();
    }

    @Override
    public FavoriteNoteDao favoriteNoteDao() {
        // Fast path without the lock once the DAO exists. Otherwise the lock on this database is
        // taken and the field is checked again. If two threads arrive together on the first call,
        // only one FavoriteNoteDao_Impl is created, and the second thread finds it set and returns
        // that same instance.
        if (_favoriteNoteDao != null) {
            return _favoriteNoteDao;
        } else {
            synchronized (this) {
                if (_favoriteNoteDao == null) {
                    _favoriteNoteDao = new FavoriteNoteDao_Impl(this);
                }
                return _favoriteNoteDao;
            }
        }
    }

    @Override
    public FavoriteVideoDao favoriteVideoDao() {
        // Same once-only creation as favoriteNoteDao.
        if (_favoriteVideoDao != null) {
            return _favoriteVideoDao;
        } else {
            synchronized (this) {
                if (_favoriteVideoDao == null) {
                    _favoriteVideoDao = new FavoriteVideoDao_Impl(this);
                }
                return _favoriteVideoDao;
            }
        }
    }

    @Override
    public FavoritePodcastDao favoritePodcastDao() {
        // Same once-only creation as favoriteNoteDao.
        if (_favoritePodcastDao != null) {
            return _favoritePodcastDao;
        } else {
            synchronized (this) {
                if (_favoritePodcastDao == null) {
                    _favoritePodcastDao = new FavoritePodcastDao_Impl(this);
                }
                return _favoritePodcastDao;
            }
        }
    }
}
