/*
 * Shows the rows of DailyDua_Table as a list and scrolls it to the entry for today's day of the
 * month. W finds the list view, works out the day, and observes a query over the table. Each
 * result goes to DuaListConsumer, which builds the adapter and does the scrolling. Because the
 * live data is tied to that table, the list is rebuilt whenever the table changes.
 */
package lansalor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import androidx.recyclerview.widget.RecyclerView;


import app.azkar.DuaAdapter;
import app.lansalor.db.DatabaseAndDao;
import compass.ui.ObserverAdapter;
import taltadex.qiblafinder.truenorthcompass.R;
import app.lansalor.db.LansalorQueryTask;
import s1.b0_2;
import s1.f0_2;
import viewmodel.TasbeehViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DailyDuaFragment extends e1.y_2 {

    public DailyDuaFragment() {
        // The view model is created only when viewModel.getValue() first runs, using the store,
        // factory and extras that the three producers supply.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TasbeehViewModel.class), new ActivityViewModelProducer(3, this), new ActivityViewModelProducer(4, this), new ActivityCreationExtrasProducer(this, 1));

    }

    /**
     * Holds a copy of the latest query result, set by DuaListConsumer; it is null until the first
     * non-null result arrives.
     */
    public ArrayList duaList;

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h6.f_2.m(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_daily_dua, container, false);
    }

    public RecyclerView recyclerView;
    public DuaAdapter duaAdapter;
    public final ViewModelLazy viewModel;

    @Override
    public void W(View view) {
        h6.f_2.m(view, "view");
        View v = view.findViewById(R.id.recyclerview_dua);
        h6.f_2.l(v, "findViewById(...)");
        recyclerView = (RecyclerView) v;
        // The day is formatted with two digits, so "07" parses to 7, and DuaListConsumer then
        // scrolls to row 6.
        String day = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
        h6.f_2.l(day, "format(...)");
        final int d = Integer.parseInt(day);
        DatabaseAndDao dao = (DatabaseAndDao) ((TasbeehViewModel) viewModel.getValue()).dao;
        f0_2 query = f0_2.c("SELECT * FROM DailyDua_Table", 0);
        // The table name is passed so that any change to DailyDua_Table makes the query run again
        // and redelivers the full list.
        dao.database.getInvalidationTracker().createLiveData(new String[]{"DailyDua_Table"}, false, new LansalorQueryTask(dao, query, 4))
                .observe(this.y(), new ObserverAdapter(4, new DuaListConsumer(this, d)));
    }
}
