package app.azkar;

import android.view.View;
import android.widget.TextView;

import taltadex.qiblafinder.truenorthcompass.R;

import r1.d1_2;

/**
 * Holds one lansalor row: the Arabic text and its English translation, both filled by
 * LansalorAdapter.
 */
public final class LansalorViewHolder extends d1_2 {

    public LansalorViewHolder(View view) {
        super(view);
        arabicView = view.findViewById(R.id.arabic_name);
        engTransView = view.findViewById(R.id.engTrans);
    }

    public final TextView arabicView;
    public final TextView engTransView;

}
