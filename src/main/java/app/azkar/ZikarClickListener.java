/*
 * On a tap, starts watching the TasbeehViewModel count for one zikar, keyed by its English text,
 * on behalf of the DailyAzkarFragment held by the ZikarAdapter. Before observing, it writes the
 * group index to the global AdFlags.lansalorRequiredMax. Count changes go to a CountChangeHandler
 * that is given the zikar text and the initial count.
 */
package app.azkar;

import android.view.View;

import androidx.lifecycle.LiveData;

import e1.h1_2;

import lansalor.CountChangeHandler;
import lansalor.DailyAzkarFragment;

import compass.ui.ObserverAdapter;

import flags.AdFlags;

import viewmodel.TasbeehViewModel;

public final class ZikarClickListener implements View.OnClickListener {

    public ZikarClickListener(ZikarAdapter adapter, int groupIndex, String zikar, String engTrans, int initialCount) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.zikarText = zikar;
        this.engText = engTrans;
        this.count = initialCount;
    }

    @Override
    public final void onClick(View view) {
        ZikarAdapter adapter = this.adapter;
        String zikarText = this.zikarText;
        String engText = this.engText;

        // The adapter's fragment field is cast to DailyAzkarFragment, so any other fragment type
        // throws ClassCastException here.
        DailyAzkarFragment fragment = (DailyAzkarFragment) adapter.fragment;

        AdFlags.lansalorRequiredMax = groupIndex;

        LiveData count = ((TasbeehViewModel) fragment.viewModel.getValue()).getCount(engText);
        h1_2 owner = fragment.y();
        ObserverAdapter observer = new ObserverAdapter(3, new CountChangeHandler(fragment, engText, zikarText, this.count));

        count.observe(owner, observer);
    }

    public final ZikarAdapter adapter;
    public final int groupIndex;
    public final String zikarText;
    public final String engText;
    public final int count;
}
