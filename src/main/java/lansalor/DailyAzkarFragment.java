/*
 * Shows the daily azkar list and launches the counter screen. W gets the shared TasbeehViewModel,
 * builds a LiveData over every row of Lansalor_table and observes it with CompassCallback, then
 * attaches a ZikarAdapter that reports clicks back to this fragment. openZikarCounter is reached
 * from CountChangeHandler and NavigateZikarCoroutine. It adds a ZikrCounterFragment carrying the
 * zikr data in a bundle, but only when no fragment tagged ZikarCounter exists yet.
 */
package lansalor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.azkar.ZikarClickCallback;
import app.azkar.ZikarAdapter;
import app.compass.handlers.CompassCallback;
import app.lansalor.db.LansalorQueryTask;
import compass.ui.ObserverAdapter;
import app.lansalor.db.DatabaseAndDao;
import e1.a_2;
import e1.h1_2;
import e1.r0_2;
import e1.y_2;
import flags.AdFlags;
import h6.f_2;
import taltadex.qiblafinder.truenorthcompass.R;
import s1.b0_2;
import s1.f0_2;
import viewmodel.TasbeehViewModel;

import java.util.ArrayList;

public final class DailyAzkarFragment extends y_2 implements ZikarClickCallback {
    /**
     * Null until W assigns it; later reads check for null and call f_2.O with the property name
     * before throwing.
     */
    public ZikarAdapter zikarAdapter;
    public RecyclerView zikarRecyclerView;
    /**
     * ActivityCreationExtrasProducer with type 0 supplies the creation extras for this view model.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TasbeehViewModel.class), new ActivityViewModelProducer(1, this), new ActivityViewModelProducer(2, this), new ActivityCreationExtrasProducer(this, 0));

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.m(inflater, "inflater");
        // Passing false means the inflated layout is not attached to container here; only the
        // returned view is used.
        return inflater.inflate(R.layout.fragment_daily_azkar, container, false);
    }

    @Override
    public final void W(View view) {
        f_2.m(view, "view");
        ra.b_2 logger = ra.d_2.a;
        logger.h("observer");
        logger.b("oncreate is calling");
        TasbeehViewModel lansalorViewModel = (TasbeehViewModel) this.viewModel.getValue();
        DatabaseAndDao databaseAndDao = (DatabaseAndDao) lansalorViewModel.dao;
        databaseAndDao.getClass();
        // The query has no bind arguments, hence the count of 0.
        f0_2 query = f0_2.c("SELECT * FROM Lansalor_table", 0);
        // The table-name list ties the returned data to Lansalor_table.
        LiveData liveData = databaseAndDao.database.getInvalidationTracker().createLiveData(new String[]{"Lansalor_table"}, false, new LansalorQueryTask(databaseAndDao, query, 3));
        h1_2 owner = y();
        CompassCallback callback = new CompassCallback(this, 13);
        // Each emitted result reaches CompassCallback, built with this fragment and type 13, for
        // as long as the owner from y() is active.
        liveData.observe(owner, new ObserverAdapter(3, callback));
        View recyclerView = view.findViewById(R.id.recyclerview_zikar);
        f_2.l(recyclerView, "findViewById(...)");
        this.zikarRecyclerView = (RecyclerView) recyclerView;
        Context context = a0();
        // The adapter starts with an empty list, so the RecyclerView shows no rows until the list
        // is filled.
        ArrayList list = new ArrayList();
        this.zikarAdapter = new ZikarAdapter(context, list, this);
        RecyclerView zikarList = this.zikarRecyclerView;
        if (zikarList == null) {
            f_2.O("recyclerviewZikr");
            throw null;
        }
        a0();
        // A vertical LinearLayoutManager must be set before the RecyclerView can lay out any
        // items.
        zikarList.setLayoutManager(new LinearLayoutManager(a0()));
        RecyclerView adapterTarget = this.zikarRecyclerView;
        if (adapterTarget == null) {
            f_2.O("recyclerviewZikr");
            throw null;
        }
        ZikarAdapter adapter = this.zikarAdapter;
        // Reaching the return confirms both the RecyclerView and the adapter were assigned;
        // otherwise f_2.O runs and null is thrown.
        if (adapter != null) {
            adapterTarget.setAdapter(adapter);
            logger.h("observer--1");
            logger.b("oncreate end is calling");
            return;
        }
        f_2.O("recyclerAdapter_zikr");
        throw null;
    }

    public final void openZikarCounter(int totalCount, String arabic, String engTransZikar) {
        f_2.m(arabic, "arabic");
        f_2.m(engTransZikar, "engTrans_Zikar");
        ra.b_2 logger = ra.d_2.a;
        logger.h("database1122-navigatecalled");
        logger.b("--" + AdFlags.navigationCount);
        r0_2 fragmentManager = Z().I.p();
        f_2.l(fragmentManager, "getSupportFragmentManager(...)");
        // The tag lookup stops repeated clicks or repeated observer emissions from stacking
        // several counter screens.
        if (fragmentManager.C("ZikarCounter") == null) {
            a_2 transaction = new a_2(fragmentManager);
            transaction.b = R.anim.slide_in_right;
            transaction.c = 0;
            transaction.d = 0;
            transaction.e = R.anim.slide_out_right;
            y_2 zikrCounterFragment = new ZikrCounterFragment();
            Bundle bundle = new Bundle();
            // The counter fragment receives its data under the keys arabicData, EngData and
            // totalCount.
            bundle.putString("arabicData", arabic);
            bundle.putString("EngData", engTransZikar);
            bundle.putInt("totalCount", totalCount);
            zikrCounterFragment.d0(bundle);
            // The ZikarCounter tag used here is the one the lookup above searches for.
            transaction.j(R.id.contain, zikrCounterFragment, "ZikarCounter");
            transaction.c("daily");
            transaction.e(false);
        }
    }

}
