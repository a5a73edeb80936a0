/*
 * Persists, deletes and searches favourite-podcast rows in the SQLite table favorite_podcast
 * through Room, each row carrying seven nullable text columns and identified by id_server. One
 * insert adapter and one shared delete statement are built in the constructor on the handle __db
 * and reused by later calls. Every public method wraps its SQL in an optional Sentry child span
 * and records OK or INTERNAL_ERROR on it. Cleanup of the span, cursor and statement sits in
 * finally blocks so it runs on failure too. The title search returns rows sorted by title, and the
 * id lookup returns at most one entity.
 */
package app.core.data.sqlite.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.data.sqlite.database.entity.FavoritePodcastEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritePodcastDao_Impl implements FavoritePodcastDao {
    // Database handle on which every statement, query and transaction of this class runs.
    private final RoomDatabase __db;

    // Created once and reused by insertOrUpdate; it maps each FavoritePodcastEntity onto the seven
    // placeholders of the INSERT OR REPLACE.
    private final EntityInsertionAdapter<FavoritePodcastEntity> __insertionAdapterOfFavoritePodcastEntity;

    // One compiled DELETE shared between calls; callers must pair acquire with release so it can
    // be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

    public FavoritePodcastDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoritePodcastEntity = new EntityInsertionAdapter<FavoritePodcastEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE turns a clash on a unique or primary key into delete-then-insert, so
                // saving an existing podcast overwrites all seven columns, including any now null.
                return "INSERT OR REPLACE INTO `favorite_podcast` (`id_server`,`title`,`section`,`uri_img`,`uri_media`,`time_str`,`shared`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final FavoritePodcastEntity value) {
                // Placeholder numbers follow the column list: 1 id_server, 2 title, 3 section, 4
                // uri_img, 5 uri_media, 6 time_str, 7 shared. Reordering that list means
                // renumbering these binds.
                if (value.getIdServer() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdServer());
                }
                // The title column is taken from getName, and the read methods pass it back as the
                // constructor's second argument.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getSection() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSection());
                }
                if (value.getUriImg() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUriImg());
                }
                if (value.getUriMedia() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUriMedia());
                }
                if (value.getTimeStr() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTimeStr());
                }
                // shared is bound as text like every other column; a null value is stored as SQL
                // NULL.
                if (value.getShared() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShared());
                }
            }
        };
        this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // A null serverId makes id_server = NULL, which SQL never treats as true, so the
                // call deletes nothing.
                final String _query = "DELETE FROM favorite_podcast WHERE id_server = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertOrUpdate(final FavoritePodcastEntity... entity) {
        // The child span exists only when Sentry already has an active span; otherwise _innerDao
        // stays null and every span call is skipped.
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoritePodcastDao");
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity in the array is written within this one transaction, so a failure on
            // any of them rolls back the others; an empty array changes nothing.
            __insertionAdapterOfFavoritePodcastEntity.insert(entity);
            __db.setTransactionSuccessful();
            if (_innerDao != null) {_innerDao.setStatus(SpanStatus.OK);}
        } catch(Exception _exception) {
            if (_innerDao != null) {
                _innerDao.setStatus(SpanStatus.INTERNAL_ERROR);
                _innerDao.setThrowable(_exception);
            }
            // After the failure is attached to the span, the same exception propagates to the
            // caller unchanged.
            throw _exception;
        } finally {
            // Commits only if setTransactionSuccessful ran, otherwise rolls back; the finally
            // placement guarantees the transaction is closed on every path.
            __db.endTransaction();
            if (_innerDao != null) {_innerDao.finish();}
        }
    }

    @Override
    public void deleteByServerId(final String serverId) {
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoritePodcastDao");
        }
        __db.assertNotSuspendingTransaction();
        // The statement is bound outside the transaction, before beginTransaction, and must be
        // released in the finally block even if executing it fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
        int _argIndex = 1;
        // Example: deleteByServerId("p7") removes every row whose id_server equals 'p7'.
        if (serverId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serverId);
        }
        __db.beginTransaction();
        try {
            // The number of deleted rows is discarded, so removing an id that is not stored
            // completes without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_innerDao != null) {_innerDao.setStatus(SpanStatus.OK);}
        } catch(Exception _exception) {
            if (_innerDao != null) {
                _innerDao.setStatus(SpanStatus.INTERNAL_ERROR);
                _innerDao.setThrowable(_exception);
            }
            throw _exception;
        } finally {
            __db.endTransaction();
            if (_innerDao != null) {_innerDao.finish();}
            // Released after endTransaction so the shared statement is free again whether the
            // delete succeeded or threw.
            __preparedStmtOfDeleteByServerId.release(_stmt);
        }
    }

    @Override
    public List<FavoritePodcastEntity> selectAll(final String title) {
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoritePodcastDao");
        }
        // Matches titles containing the argument regardless of ASCII case: "news" gives '%news%'
        // and finds "Daily NEWS". An empty argument matches every non-null title, a null one makes
        // the pattern NULL and matches none, and % or _ in it act as wildcards. ORDER BY title
        // uses SQLite's default binary collation, so "Zed" sorts before "apple".
        final String _sql = "SELECT * FROM favorite_podcast WHERE  LOWER(title) LIKE '%' || LOWER(?) || '%'  ORDER BY title";
        // Pooled query sized for one argument; it goes back to the pool in the finally block and
        // must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The seven column positions are looked up once instead of per row; a missing column
            // throws here and the catch records it on the span.
            final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
            final int _cursorIndexOfUriImg = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_img");
            final int _cursorIndexOfUriMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_media");
            final int _cursorIndexOfTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "time_str");
            final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
            // Presized from the cursor's row count; zero matching rows give an empty list rather
            // than null.
            final List<FavoritePodcastEntity> _result = new ArrayList<FavoritePodcastEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoritePodcastEntity _item;
                final String _tmpIdServer;
                // isNull is checked before getString so a SQL NULL in any column becomes a null
                // field on the entity.
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSection;
                if (_cursor.isNull(_cursorIndexOfSection)) {
                    _tmpSection = null;
                } else {
                    _tmpSection = _cursor.getString(_cursorIndexOfSection);
                }
                final String _tmpUriImg;
                if (_cursor.isNull(_cursorIndexOfUriImg)) {
                    _tmpUriImg = null;
                } else {
                    _tmpUriImg = _cursor.getString(_cursorIndexOfUriImg);
                }
                final String _tmpUriMedia;
                if (_cursor.isNull(_cursorIndexOfUriMedia)) {
                    _tmpUriMedia = null;
                } else {
                    _tmpUriMedia = _cursor.getString(_cursorIndexOfUriMedia);
                }
                final String _tmpTimeStr;
                if (_cursor.isNull(_cursorIndexOfTimeStr)) {
                    _tmpTimeStr = null;
                } else {
                    _tmpTimeStr = _cursor.getString(_cursorIndexOfTimeStr);
                }
                final String _tmpShared;
                if (_cursor.isNull(_cursorIndexOfShared)) {
                    _tmpShared = null;
                } else {
                    _tmpShared = _cursor.getString(_cursorIndexOfShared);
                }
                // Constructor arguments follow the same order as the insert bindings, 1 through 7,
                // so each column returns to the field it was written from.
                _item = new FavoritePodcastEntity(_tmpIdServer,_tmpName,_tmpSection,_tmpUriImg,_tmpUriMedia,_tmpTimeStr,_tmpShared);
                _result.add(_item);
            }
            // The list is returned only after the span is marked OK; the finally block still runs
            // afterwards to close the cursor.
            List<FavoritePodcastEntity> _result1 = _result;
            if (_innerDao != null) {_innerDao.setStatus(SpanStatus.OK);}
            return _result1;
        } catch(Exception _exception) {
            if (_innerDao != null) {
                _innerDao.setStatus(SpanStatus.INTERNAL_ERROR);
                _innerDao.setThrowable(_exception);
            }
            throw _exception;
        } finally {
            // The cursor is closed on success and on failure, before the pooled query is released.
            _cursor.close();
            if (_innerDao != null) {_innerDao.finish();}
            _statement.release();
        }
    }

    @Override
    public FavoritePodcastEntity selectById(final String serverId) {
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoritePodcastDao");
        }
        // id_server is matched exactly and case-sensitively, unlike the LOWER-based search in
        // selectAll.
        final String _sql = "SELECT * FROM favorite_podcast WHERE id_server = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serverId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
            final int _cursorIndexOfUriImg = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_img");
            final int _cursorIndexOfUriMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_media");
            final int _cursorIndexOfTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "time_str");
            final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
            final FavoritePodcastEntity _result;
            // Only the first row is turned into an entity; extra rows sharing the id are ignored,
            // and an empty result or a null serverId returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSection;
                if (_cursor.isNull(_cursorIndexOfSection)) {
                    _tmpSection = null;
                } else {
                    _tmpSection = _cursor.getString(_cursorIndexOfSection);
                }
                final String _tmpUriImg;
                if (_cursor.isNull(_cursorIndexOfUriImg)) {
                    _tmpUriImg = null;
                } else {
                    _tmpUriImg = _cursor.getString(_cursorIndexOfUriImg);
                }
                final String _tmpUriMedia;
                if (_cursor.isNull(_cursorIndexOfUriMedia)) {
                    _tmpUriMedia = null;
                } else {
                    _tmpUriMedia = _cursor.getString(_cursorIndexOfUriMedia);
                }
                final String _tmpTimeStr;
                if (_cursor.isNull(_cursorIndexOfTimeStr)) {
                    _tmpTimeStr = null;
                } else {
                    _tmpTimeStr = _cursor.getString(_cursorIndexOfTimeStr);
                }
                final String _tmpShared;
                if (_cursor.isNull(_cursorIndexOfShared)) {
                    _tmpShared = null;
                } else {
                    _tmpShared = _cursor.getString(_cursorIndexOfShared);
                }
                // Builds the single result from the seven values read above, in the same order
                // that selectAll uses.
                _result = new FavoritePodcastEntity(_tmpIdServer,_tmpName,_tmpSection,_tmpUriImg,_tmpUriMedia,_tmpTimeStr,_tmpShared);
            } else {
                _result = null;
            }
            if (_innerDao != null) {_innerDao.setStatus(SpanStatus.OK);}
            return _result;
        } catch(Exception _exception) {
            if (_innerDao != null) {
                _innerDao.setStatus(SpanStatus.INTERNAL_ERROR);
                _innerDao.setThrowable(_exception);
            }
            throw _exception;
        } finally {
            // Runs on every path, so neither the cursor nor the pooled query is kept after the
            // method returns or throws.
            _cursor.close();
            if (_innerDao != null) {_innerDao.finish();}
            _statement.release();
        }
    }

    // Returns an empty list because all seven columns are plain text and need no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
