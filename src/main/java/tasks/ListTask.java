/*
 * When run, writes the size of rows to the error log under the tag TAG and reads nothing else.
 */
package tasks;

import android.util.Log;

import java.util.ArrayList;

/** Logs the Ramadan calendar's display list once it has been shown. */
public final class ListTask implements Runnable {
    public final ArrayList rows;
    public final int kind;

    public ListTask(ArrayList rows, int kind) {
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.e("TAG", "displayList: -->> " + rows.size());
    }
}
