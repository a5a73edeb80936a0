/*
 * Stores, removes and searches favourite-note rows in the SQLite table favorite_note through Room,
 * each row holding four nullable text columns and looked up by id_server. The constructor builds
 * one insert adapter and one shared delete statement on the handle __db, and later calls reuse
 * them. Each public method opens a Sentry child span when a span is already active, runs its SQL,
 * and marks the span OK or INTERNAL_ERROR. It then finishes the span in a finally block along with
 * closing or releasing the cursor and statement. Writes run inside a transaction, so a failed
 * write leaves the table as it was.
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

import app.core.data.sqlite.database.entity.FavoriteNoteEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteNoteDao_Impl implements FavoriteNoteDao {
    // Single database handle used by the adapter, the delete statement and both queries; every
    // transaction here begins and ends on it.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by insertOrUpdate, which hands it the whole varargs
    // array so that each entity becomes one bound execution of the INSERT OR REPLACE.
    private final EntityInsertionAdapter<FavoriteNoteEntity> __insertionAdapterOfFavoriteNoteEntity;

    // Compiled once and shared across calls, so deleteByServerId must acquire it before binding
    // and release it afterwards for the next caller.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

    public FavoriteNoteDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteNoteEntity = new EntityInsertionAdapter<FavoriteNoteEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE deletes any row that clashes on a unique or primary key of
                // favorite_note and inserts the new values, so one call both adds and updates.
                return "INSERT OR REPLACE INTO `favorite_note` (`id_server`,`title`,`section`,`uri_img`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final FavoriteNoteEntity value) {
                // Placeholders are 1-based and follow the column list above: 1 id_server, 2 title,
                // 3 section, 4 uri_img; a null field is bound as SQL NULL instead of going through
                // bindString.
                if (value.getIdServer() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdServer());
                }
                // The title column is filled from getName, and selectAll and selectById pass it
                // back as the constructor's second argument.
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
            }
        };
        this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With a null argument, id_server = NULL is never true in SQL, so such a delete
                // removes no row.
                final String _query = "DELETE FROM favorite_note WHERE id_server = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertOrUpdate(final FavoriteNoteEntity... favoriteNoteEntity) {
        // Sentry.getSpan yields the current span or null; a child span is started only when a
        // parent exists, which is why every later span call is null-guarded.
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteNoteDao");
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go through the one transaction, so if any insert throws, endTransaction
            // rolls back the whole batch; an empty array commits nothing.
            __insertionAdapterOfFavoriteNoteEntity.insert(favoriteNoteEntity);
            __db.setTransactionSuccessful();
            if (_innerDao != null) {_innerDao.setStatus(SpanStatus.OK);}
        } catch(Exception _exception) {
            if (_innerDao != null) {
                _innerDao.setStatus(SpanStatus.INTERNAL_ERROR);
                _innerDao.setThrowable(_exception);
            }
            // Rethrown after being recorded on the span, so callers still see the original
            // failure.
            throw _exception;
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached and otherwise
            // rolls back; being in finally, it never leaves the transaction open.
            __db.endTransaction();
            if (_innerDao != null) {_innerDao.finish();}
        }
    }

    @Override
    public void deleteByServerId(final String serverId) {
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteNoteDao");
        }
        __db.assertNotSuspendingTransaction();
        // The statement is bound outside the transaction, before beginTransaction, and given back
        // only in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
        int _argIndex = 1;
        // Example: deleteByServerId("42") removes every row whose id_server is '42'.
        if (serverId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serverId);
        }
        __db.beginTransaction();
        try {
            // The affected-row count is ignored, so deleting an id that is not stored completes
            // without error.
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
            // Released last, after the transaction has ended, so the shared statement is returned
            // even when the delete threw.
            __preparedStmtOfDeleteByServerId.release(_stmt);
        }
    }

    @Override
    public List<FavoriteNoteEntity> selectAll(final String title) {
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteNoteDao");
        }
        // Case-insensitive substring match for ASCII letters: title "Ab" gives the pattern '%ab%',
        // matching "CAB" and "abc". An empty title gives '%%' and matches every non-null title,
        // while a null title turns the pattern into NULL and matches nothing. A % or _ inside
        // title acts as a wildcard. With no ORDER BY, rows come back in whatever order SQLite
        // yields.
        final String _sql = "SELECT * FROM favorite_note WHERE  LOWER(title) LIKE '%' || LOWER(?) || '%'  ";
        // Taken from Room's query pool with room for one argument; it is returned to the pool in
        // the finally block.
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
            // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if
            // a column is absent, which lands in the catch and marks the span failed.
            final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
            final int _cursorIndexOfUriImg = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_img");
            // Sized to the row count so the list does not grow while filling; with no matching
            // rows the method returns an empty list, not null.
            final List<FavoriteNoteEntity> _result = new ArrayList<FavoriteNoteEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoriteNoteEntity _item;
                final String _tmpIdServer;
                // Each column is tested with isNull first so SQL NULL maps explicitly to a Java
                // null field.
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
                // Argument order id_server, title, section, uri_img matches the insert bindings,
                // so each stored value returns to the same field.
                _item = new FavoriteNoteEntity(_tmpIdServer,_tmpName,_tmpSection,_tmpUriImg);
                _result.add(_item);
            }
            List<FavoriteNoteEntity> _result1 = _result;
            if (_innerDao != null) {_innerDao.setStatus(SpanStatus.OK);}
            return _result1;
        } catch(Exception _exception) {
            if (_innerDao != null) {
                _innerDao.setStatus(SpanStatus.INTERNAL_ERROR);
                _innerDao.setThrowable(_exception);
            }
            throw _exception;
        } finally {
            // Closed on every path, success or failure, before the pooled query is released.
            _cursor.close();
            if (_innerDao != null) {_innerDao.finish();}
            _statement.release();
        }
    }

    @Override
    public FavoriteNoteEntity selectById(final String serverId) {
        final ISpan _dbSpan = Sentry.getSpan();
        ISpan _innerDao = null;
        if (_dbSpan != null) {
            _innerDao = _dbSpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteNoteDao");
        }
        final String _sql = "SELECT * FROM favorite_note WHERE id_server = ?";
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
            final FavoriteNoteEntity _result;
            // Only the first row is read, so if several rows share the id just one comes back; no
            // match, or a null serverId, yields null.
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
                _result = new FavoriteNoteEntity(_tmpIdServer,_tmpName,_tmpSection,_tmpUriImg);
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
            _cursor.close();
            if (_innerDao != null) {_innerDao.finish();}
            _statement.release();
        }
    }

    // Empty because every column is stored and read as plain text, so no type converter is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
