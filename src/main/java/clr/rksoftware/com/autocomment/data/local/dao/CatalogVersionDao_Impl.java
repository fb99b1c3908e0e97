/*
 * Stores and reads the catalog version row through Room. Both operations are suspend calls that
 * take a Continuation. updateVersion writes through a reusable insertion adapter inside a
 * transaction, and getCurrentVersion reads the row with id 1 through a cancellable query. Each
 * method passes its work as a Callable to CoroutinesRoom.execute, which resumes the continuation
 * with the result.
 */
package clr.rksoftware.com.autocomment.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import clr.rksoftware.com.autocomment.data.local.entity.CatalogVersionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CatalogVersionDao_Impl implements CatalogVersionDao {
  private final RoomDatabase db;

  /**
   * Created once per DAO and reused for every write. It binds entity fields to the insert
   * statement.
   */
  private final EntityInsertionAdapter<CatalogVersionEntity> insertionAdapterOfCatalogVersionEntity;

  public CatalogVersionDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfCatalogVersionEntity = new EntityInsertionAdapter<CatalogVersionEntity>(db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing, so
        // repeated updates keep a single row.
        return "INSERT OR REPLACE INTO `catalog_version` (`id`,`version`,`lastSyncedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CatalogVersionEntity entity) {
        // Bind indexes start at 1 and must follow the column order in the query: id, version,
        // lastSyncedAt.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getLastSyncedAt());
      }
    };
  }

  @Override
  public Object updateVersion(final CatalogVersionEntity version,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfCatalogVersionEntity.insert(version);
          // Without this mark, endTransaction rolls the insert back. It is reached only if insert
          // did not throw.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentVersion(final Continuation<? super CatalogVersionEntity> continuation) {
    // The id is fixed at 1, so writers must store the version under that id for this lookup to
    // find it.
    final String _sql = "SELECT * FROM catalog_version WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CatalogVersionEntity>() {
      @Override
      public CatalogVersionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncedAt");
          final CatalogVersionEntity _result;
          // Returns null when there are no rows, for example before any version has been stored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final long _tmpLastSyncedAt;
            _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
            _result = new CatalogVersionEntity(_tmpId, _tmpVersion, _tmpLastSyncedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both success and failure, so the cursor is closed and the pooled statement is
          // released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
