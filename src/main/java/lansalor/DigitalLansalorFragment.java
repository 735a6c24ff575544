/*
 * Builds a fixed list with one TasbeehItem for each LansalorType, in the enum's declaration order,
 * and shows it in a vertical RecyclerView. Each item copies only the type's zikr and English
 * translation. No database or view model is involved, so the rows change only when the enum does.
 */
package lansalor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.azkar.LansalorAdapter;
import app.azkar.ItemClickCallback;
import logging.AppLogger;
import logging.LogTree;
import model.TasbeehItem;
import taltadex.qiblafinder.truenorthcompass.R;
import app.compass.LansalorType;

import java.util.ArrayList;

/**
 * Lists every LansalorType as a tappable row. It passes itself to the adapter as the
 * ItemClickCallback.
 */
public final class DigitalLansalorFragment extends e1.y_2 implements ItemClickCallback {

    public RecyclerView recyclerView;
    public LansalorAdapter recyclerAdapter_lansalor;


    @Override
    public View K(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        h6.f_2.m(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_digital_lansalor, viewGroup, false );
    }

    @Override
    public void W(View view) {
        h6.f_2.m(view, "view");
        LogTree logger = AppLogger.tree;
        logger.tag("fragment");
        logger.debug("onViewCreated of lansalor fragmet called");
        View v = view.findViewById(R.id.recyclerview_tasbeeeh);
        h6.f_2.l(v, "findViewById(...)");
        recyclerView = (RecyclerView) v;
        // The capacity is set to the number of enum values, so the list never resizes while it is
        // filled.
        ArrayList arrayList = new ArrayList(LansalorType.values().length);
        LansalorType[] values = LansalorType.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            LansalorType type = values[i];
            TasbeehItem item = new TasbeehItem();
            item.zikr = type.zikr;
            item.engTrans = type.engTrans;
            arrayList.add(item);
        }
        // toList hands the adapter its own list built from arrayList, and this fragment is passed
        // in as the click callback.
        recyclerAdapter_lansalor = new LansalorAdapter(a0(), kotlin.collections.CollectionsKt.toList(arrayList), this);
        a0();
        recyclerView.setLayoutManager(new LinearLayoutManager(a0()));
        RecyclerView recycler = recyclerView;
        LansalorAdapter recyclerAdapter = recyclerAdapter_lansalor;
        // The field is assigned a few lines above, so this check cannot fail on this path.
        if (recyclerAdapter == null) {
            h6.f_2.O("recyclerAdapter_lansalor");
            throw null;
        }
        recycler.setAdapter(recyclerAdapter);
    }
}
