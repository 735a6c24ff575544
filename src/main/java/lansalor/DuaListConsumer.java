/*
 * Receives each result of the daily dua query and rebuilds the owner's list from it. A non-null
 * result is copied into owner.duaList and wrapped in a new DuaAdapter. That adapter is set on the
 * owner's RecyclerView with a vertical layout manager, and the view scrolls to the row for the day
 * given at construction. A null result leaves the screen unchanged.
 */
package lansalor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.azkar.DuaAdapter;
import logging.AppLogger;
import logging.LogTree;

import java.util.ArrayList;
import java.util.List;

    public final class DuaListConsumer extends i9.j_2 implements h9.l_2 {

        public final DailyDuaFragment owner;
        /**
         * This is the day of the month, from 1 to 31. Row pos - 1 is the one scrolled to, so day 1
         * maps to row 0.
         */
        public final int pos;


        public DuaListConsumer(DailyDuaFragment owner, int pos) {
            super(1);
            this.owner = owner;
            this.pos = pos;
        }

        @Override
        public Object k(Object o) {
            List list = (List) o;
            if (list != null) {
                // The result is copied into a new ArrayList, so the owner and the adapter hold
                // that copy rather than the list the query delivered.
                this.owner.duaList = new ArrayList<>(list);
                this.owner.duaAdapter = new DuaAdapter(this.owner.a0(), this.owner.duaList);
                RecyclerView recycler = this.owner.recyclerView;
                if (recycler == null) {
                    h6.f_2.O("recyclerviewDua");
                    throw null;
                }
                this.owner.a0();
                recycler.setLayoutManager(new LinearLayoutManager(this.owner.a0()));
                RecyclerView adapterTarget = this.owner.recyclerView;
                if (adapterTarget == null) {
                    h6.f_2.O("recyclerviewDua");
                    throw null;
                }
                DuaAdapter adapter = this.owner.duaAdapter;
                if (adapter == null) {
                    h6.f_2.O("recyclerAdapter_dua");
                    throw null;
                }
                adapterTarget.setAdapter(adapter);
                // For example, pos 15 scrolls to index 14. The scroll repeats on every new result,
                // so a table change brings today's row back into view.
                recycler.scrollToPosition(pos - 1);
                LogTree logger = AppLogger.tree;
                logger.tag("datecheck--duaif");
                logger.debug(String.valueOf(this.pos));
            }
            return w8.j_2.a;
        }
    }
