package com.dradaro.DATABASE;

import dao.PrayerDao;

import persistence.DatabaseBase;

/**
 * Subclasses supply the DAO; the implementation below creates it lazily.
 */
public abstract class PrayerTimeDatabase extends DatabaseBase {
   public PrayerTimeDatabase() {
   }

   public abstract PrayerDao prayerTimeDao();
}
