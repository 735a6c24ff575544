/*
 * Implements the Room database over two tables, Lansalor_table and DailyDua_Table, and supplies
 * the parts Room asks a database subclass for: an invalidation tracker that watches both tables,
 * an open helper built from the configuration, and empty sets of type converters and
 * auto-migrations. clearAllTables empties both tables in one transaction. lansalorDao builds one
 * DatabaseAndDao bound to this database on first use and returns that same instance afterwards.
 */
package taltadex.qiblafinder.truenorthcompass.DATABASE;

import android.content.Context;

import app.lansalor.db.DatabaseAndDao;

import app.lansalor.db.LansalorDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LansalorDatabase_Impl extends LansalorDatabase {
  // Volatile so that the null check in lansalorDao() without the lock sees a DAO that is fully
  // built.
  public volatile DatabaseAndDao _lansalorDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names must match the tables the DAO queries, or observers of those tables are not
    // told about changes; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Lansalor_table","DailyDua_Table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings are handed to RoomOpenHelper as the schema identity it checks against
    // the stored database when opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperCallback(this, 1, 1),
        "269c7f2b181cea2db554f7c9a7f567ae", "b750d8d92d29f42f480353e0d7ad4519");
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
        new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory in the configuration decides which SQLite helper is built; this method only
    // wires the callback and name into it.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LansalorDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(LansalorDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Both sets are empty, so Room has no automatic migrations to run.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final void clearAllTables() {
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally rolls both deletes back, so the tables are never left half cleared.
      beginTransaction();
      _db.execSQL("DELETE FROM `Lansalor_table`");
      _db.execSQL("DELETE FROM `DailyDua_Table`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final LansalorDao lansalorDao() {
    // Fast path without the lock once the DAO exists.
    if (_lansalorDao != null) {
      return _lansalorDao;
    } else {
      synchronized(this) {
        // Checked a second time under the lock so that two threads racing past the first check
        // still create only one DAO.
        if(_lansalorDao == null) {
          _lansalorDao = new DatabaseAndDao(this);
        }
        return _lansalorDao;
      }
    }
  }
}
