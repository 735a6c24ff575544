/*
 * Looks up, once per inflated dua card, the views that DuaAdapter fills and recolors, so binding
 * needs no further view lookups.
 */
package app.azkar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import taltadex.qiblafinder.truenorthcompass.R;

import r1.d1_2;

public final class DuaViewHolder extends d1_2 {

    public DuaViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.lyout1);
        this.layout = view.findViewById(R.id.layout2);
        this.dateView = view.findViewById(R.id.date);
        this.monthView = view.findViewById(R.id.month);
        this.titleView = view.findViewById(R.id.title);
        this.zikarView = view.findViewById(R.id.zikar);
        this.urduView = view.findViewById(R.id.urduTrans);
        this.engView = view.findViewById(R.id.engTrans);
        this.refView = view.findViewById(R.id.ref);
        view.findViewById(R.id.share);
    }

    /**
     * Outer card area; DuaAdapter colors it selected_Card1 on today's row and bg_title on other
     * rows.
     */
    public final ConstraintLayout container;
    /**
     * Inner layout, colored selected_Card or backgroundCard by the same day check.
     */
    public final LinearLayout layout;
    public final TextView dateView;
    public final TextView monthView;
    public final TextView titleView;
    public final TextView zikarView;
    public final TextView urduView;
    public final TextView engView;
    public final TextView refView;

}
