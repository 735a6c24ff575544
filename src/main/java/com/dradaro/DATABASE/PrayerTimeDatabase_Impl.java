package com.dradaro.DATABASE;

import android.content.Context;

import com.google.android.material.chip.pJB.UvNyRwUhHeeKy;

import dao.PrayerDao;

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

import schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Wires one database to a single DAO and the prayerTime table.
 */
public final class PrayerTimeDatabase_Impl extends PrayerTimeDatabase {
   /**
    * Volatile so the unlocked read below never sees a partly built PrayerDao.
    */
   public volatile PrayerDao _prayerDao;

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1), UvNyRwUhHeeKy.zqb, "1af17abf2b89a1731023b99c43329a80");
      final Context _context = config.context;
      final String _name = config.name;
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: there are no shadow tables or views, so only prayerTime is tracked.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "prayerTime");
   }

   @Override
   public final Map getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // PrayerDao needs no type converters.
      _typeConvertersMap.put(PrayerDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // Each call returns a new empty set; no auto-migration specs are required.
      final HashSet _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

   @Override
   public final List getAutoMigrations(
           final Map autoMigrationSpecs) {
      final List _autoMigrationList = new ArrayList<>();
      return _autoMigrationList;
   }

   @Override
   public void clearAllTables() {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `prayerTime`");
   }

   @Override
   public final PrayerDao prayerTimeDao() {
      // Fast path: after first creation, no lock is taken.
      if (_prayerDao != null) {
         return _prayerDao;
      } else {
         synchronized (this) {
            // Checked again under the lock so two threads that both saw null still create only one
            // PrayerDao.
            if(_prayerDao == null) {
               _prayerDao = new PrayerDao(this);
            }
            return _prayerDao;
         }
      }
   }
}
