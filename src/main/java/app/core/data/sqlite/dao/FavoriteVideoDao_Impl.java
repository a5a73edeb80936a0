/*
 * Stores and reads favorite video rows in the SQLite table favorite_video through Room. Each
 * public query opens a Sentry child span named "db.sql.room" under the current span, if there is
 * one. It marks the span OK, or INTERNAL_ERROR with the exception, and always finishes it in
 * finally. Writes run inside a database transaction that commits only once
 * setTransactionSuccessful has been reached. Reads bind a pooled RoomSQLiteQuery and map each
 * Cursor row to a FavoriteVideoEntity by column name, turning SQL NULL into Java null for all
 * seven columns.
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

import app.core.data.sqlite.database.entity.FavoriteVideoEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteVideoDao_Impl implements FavoriteVideoDao {
  // Database that every statement runs against; it also supplies the transaction calls and the
  // Room thread check.
  private final RoomDatabase __db;

  // Built once and reused by insertOrUpdate; under INSERT OR REPLACE, a new row that clashes with
  // an existing row on a primary or unique key replaces it instead of raising a constraint error.
  private final EntityInsertionAdapter<FavoriteVideoEntity> __insertionAdapterOfFavoriteVideoEntity;

  // One compiled DELETE shared across calls; each acquire in deleteByServerId is paired with a
  // release in its finally block so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  public FavoriteVideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteVideoEntity = new EntityInsertionAdapter<FavoriteVideoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 7 used in bind below, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `favorite_video` (`id_server`,`title`,`section`,`uri_img`,`uri_media`,`time_str`,`shared`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteVideoEntity entity) {
        // Each getter is checked, and a null value is written as SQL NULL at the index of its
        // column in the INSERT list.
        if (entity.getIdServer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdServer());
        }
        // Index 2 is the title column, but its value comes from getName; selectAll reads it back
        // into the same constructor slot.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSection() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSection());
        }
        if (entity.getUriImg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUriImg());
        }
        if (entity.getUriMedia() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUriMedia());
        }
        if (entity.getTimeStr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTimeStr());
        }
        if (entity.getShared() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShared());
        }
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound in deleteByServerId before execution.
        final String _query = "DELETE FROM favorite_video WHERE id_server = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final FavoriteVideoEntity... entity) {
    final ISpan _sentrySpan = Sentry.getSpan();
    ISpan _sentryDbSpan = null;
    if (_sentrySpan != null) {
      // With no active span, _sentryDbSpan stays null and every later tracing step is skipped.
      _sentryDbSpan = _sentrySpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteVideoDao");
    }
    // Fails at once if called while a suspending Room transaction is in progress, rather than
    // running blocking SQL inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteVideoEntity.insert(entity);
      // Marks the work for commit; if insert throws first, endTransaction in finally rolls it
      // back.
      __db.setTransactionSuccessful();
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.OK);
      }
    } catch (Exception _e) {
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentryDbSpan.setThrowable(_e);
      }
      // The exception is rethrown after being recorded on the span, so the caller still sees the
      // failure.
      throw _e;
    } finally {
      // Always runs, committing or rolling back depending on whether setTransactionSuccessful was
      // reached.
      __db.endTransaction();
      if (_sentryDbSpan != null) {
        _sentryDbSpan.finish();
      }
    }
  }

  @Override
  public void deleteByServerId(final String serverId) {
    final ISpan _sentrySpan = Sentry.getSpan();
    ISpan _sentryDbSpan = null;
    if (_sentrySpan != null) {
      _sentryDbSpan = _sentrySpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteVideoDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    // Binding happens before the transaction starts, so only the execute step falls inside it.
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by this call but not used; zero matches is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.OK);
      }
    } catch (Exception _e) {
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentryDbSpan.setThrowable(_e);
      }
      throw _e;
    } finally {
      __db.endTransaction();
      if (_sentryDbSpan != null) {
        _sentryDbSpan.finish();
      }
      // Returns the shared statement to Room after the transaction ends, on both the success and
      // the failure path.
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public List<FavoriteVideoEntity> selectAll(final String title) {
    final ISpan _sentrySpan = Sentry.getSpan();
    ISpan _sentryDbSpan = null;
    if (_sentrySpan != null) {
      _sentryDbSpan = _sentrySpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteVideoDao");
    }
    final String _sql = "SELECT * FROM favorite_video WHERE  LOWER(title) LIKE '%' || LOWER(?) || '%'  ORDER BY title";
    // Takes a query object from Room's pool sized for one argument; it is released in the finally
    // block.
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
      // Column positions are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException, which the catch block records on the span.
      final int _cursorIndexOfIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_server");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfUriImg = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_img");
      final int _cursorIndexOfUriMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_media");
      final int _cursorIndexOfTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "time_str");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      // Presized to the row count so the list does not grow while rows are added.
      final List<FavoriteVideoEntity> _result = new ArrayList<FavoriteVideoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteVideoEntity _item;
        final String _tmpIdServer;
        if (_cursor.isNull(_cursorIndexOfIdServer)) {
          _tmpIdServer = null;
        } else {
          _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        // Constructor arguments follow the column order of the INSERT, with the title column
        // feeding the name slot.
        _item = new FavoriteVideoEntity(_tmpIdServer,_tmpName,_tmpSection,_tmpUriImg,_tmpUriMedia,_tmpTimeStr,_tmpShared);
        _result.add(_item);
      }
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception _e) {
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentryDbSpan.setThrowable(_e);
      }
      throw _e;
    } finally {
      // The cursor is closed before the span finishes and the pooled query is released, whether
      // the mapping succeeded or threw.
      _cursor.close();
      if (_sentryDbSpan != null) {
        _sentryDbSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public FavoriteVideoEntity selectById(final String serverId) {
    final ISpan _sentrySpan = Sentry.getSpan();
    ISpan _sentryDbSpan = null;
    if (_sentrySpan != null) {
      _sentryDbSpan = _sentrySpan.startChild("db.sql.room", "app.core.data.sqlite.dao.FavoriteVideoDao");
    }
    final String _sql = "SELECT * FROM favorite_video WHERE id_server = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfUriImg = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_img");
      final int _cursorIndexOfUriMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_media");
      final int _cursorIndexOfTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "time_str");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final FavoriteVideoEntity _result;
      // moveToFirst is false for an empty result, which leads to the null branch; any rows after
      // the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpIdServer;
        if (_cursor.isNull(_cursorIndexOfIdServer)) {
          _tmpIdServer = null;
        } else {
          _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        _result = new FavoriteVideoEntity(_tmpIdServer,_tmpName,_tmpSection,_tmpUriImg,_tmpUriMedia,_tmpTimeStr,_tmpShared);
      } else {
        _result = null;
      }
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception _e) {
      if (_sentryDbSpan != null) {
        _sentryDbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentryDbSpan.setThrowable(_e);
      }
      throw _e;
    } finally {
      _cursor.close();
      if (_sentryDbSpan != null) {
        _sentryDbSpan.finish();
      }
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
