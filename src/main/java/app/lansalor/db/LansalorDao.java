/*
 * Each getter returns LiveData of one integer column for the row whose title matches the argument.
 */
package app.lansalor.db;

import androidx.lifecycle.LiveData;

/**
 * The data access of the lansalor store (Lansalor_table and DailyDua_Table); DatabaseAndDao
 * implements it over Room.
 */
public interface LansalorDao {
    LiveData<Integer> getCount(String title);

    LiveData<Integer> getTarget(String title);

    LiveData<Integer> getLansalorCount(String title);
}
