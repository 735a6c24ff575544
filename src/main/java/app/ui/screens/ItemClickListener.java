package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.azkar.LansalorAdapter;
import app.azkar.LansalorViewHolder;

import common.UnlockRunnable;

import e1.y_2;

import h6.f_2;

import lansalor.DigitalLansalorFragment;

import taltadex.qiblafinder.truenorthcompass.activities.Lansalor_CounterActivity;

/**
 * kind comes from the constructor used: 0 for language rows, 1 for lansalor rows. The two
 * constructors take their arguments in different orders.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;

    public ItemClickListener(LanguageViewHolder holder, LanguageAdapter adapter, int position) {
        this.kind = 0;
        this.first = holder;
        this.second = adapter;
        this.position = position;
    }

    public ItemClickListener(LansalorAdapter adapter, int position, LansalorViewHolder holder) {
        this.kind = 1;
        this.first = adapter;
        this.position = position;
        this.second = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Any kind other than 0 runs the lansalor branch.
        switch (kind) {
            case 0: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) first;
                LanguageAdapter adapter = (LanguageAdapter) second;
                f_2.m(languageViewHolder, "$holder");
                f_2.m(adapter, "this$0");
                // Only this row is marked here. Other rows change their check mark when rebound,
                // because binding sets it from selectedCode.
                languageViewHolder.checkView.setSelected(true);
                // position was captured at bind time, so the list must not change between binding
                // and the click. Otherwise get() reads another item or throws
                // IndexOutOfBoundsException.
                adapter.selectedCode = (String) ((w8.d_2) adapter.languages.get(position)).p;
                Object code = ((w8.d_2) adapter.languages.get(position)).p;
                Object name = ((w8.d_2) adapter.languages.get(position)).q;
                adapter.callback.i(code, name);
                break;
            }
            default: {
                LansalorAdapter lansalorAdapter = (LansalorAdapter) first;
                LansalorViewHolder lansalorInfo = (LansalorViewHolder) second;
                f_2.m(lansalorAdapter, "this$0");
                f_2.m(lansalorInfo, "$holder");
                // hasSelection makes later taps do nothing. This method sets it and never clears
                // it.
                if (!lansalorAdapter.hasSelection) {
                    lansalorAdapter.hasSelection = true;
                    String arabic = lansalorInfo.arabicView.getText().toString();
                    String translation = lansalorInfo.engTransView.getText().toString();

                    y_2 digitalLansalorFragment = (DigitalLansalorFragment) lansalorAdapter.clickListener;
                    digitalLansalorFragment.getClass();
                    f_2.m(arabic, "arabic");
                    f_2.m(translation, "engTrans_Zikar");
                    Intent intent = new Intent(digitalLansalorFragment.p(), Lansalor_CounterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("arabic", arabic);
                    bundle.putString("eng", translation);
                    intent.putExtras(bundle);
                    Context context = digitalLansalorFragment.p();
                    // With no context the intent is dropped. hasSelection still stays true, and
                    // the delayed runnable is still posted after 1500 ms.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    UnlockRunnable hideRunnable = new UnlockRunnable(lansalorAdapter, 25);
                    lansalorInfo.a.postDelayed(hideRunnable, 1500L);
                }
                break;
            }
        }
    }
}
