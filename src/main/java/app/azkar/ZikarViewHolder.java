/*
 * Looks up the views of one zikar card once, when the row is inflated: title, date, zikar, Urdu
 * and English texts, reference, time, a next control, and the card's outer and bottom layouts.
 */
package app.azkar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import taltadex.qiblafinder.truenorthcompass.R;

import r1.d1_2;

public final class ZikarViewHolder extends d1_2 {

    public ZikarViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.title);
        this.dateView = view.findViewById(R.id.date);
        this.zikarView = view.findViewById(R.id.zikar);
        this.urduView = view.findViewById(R.id.urduTrans);
        // The English text uses the engTrans_zikar id, not the engTrans id used by the dua and
        // lansalor rows.
        this.engView = view.findViewById(R.id.engTrans_zikar);
        this.refView = view.findViewById(R.id.ref);
        this.timeView = view.findViewById(R.id.time);
        // The next control is held as a TextView, so the layout's btn_next view must be a TextView
        // or subclass.
        this.nextButton = view.findViewById(R.id.btn_next);
        this.container = view.findViewById(R.id.lyout1);
        this.bottomLayout = view.findViewById(R.id.bottomlayout);
    }

    public final TextView titleView;
    public final TextView dateView;
    public final TextView zikarView;
    public final TextView urduView;
    public final TextView engView;
    public final TextView refView;
    public final TextView timeView;
    public final TextView nextButton;
    public final ConstraintLayout container;
    public final LinearLayout bottomLayout;

}
