/*
 * Wires a counter test screen. It looks up the layout's views, keeps the seek bar and reset button
 * in fields, and raises the seek bar above its siblings. It then writes the tag "progresss" and
 * the bar's current progress through d_2.a. One CounterController is created per onCreate and
 * shared by the seek bar's click listener and the reset button's listener, so both act on the same
 * count.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.widget.l_2;

import h6.f_2;

import counter.CounterController;

import app.ui.screens.ActionClickListener;

import ra.b_2;
import ra.d_2;

import taltadex.qiblafinder.truenorthcompass.R;

public final class testactivity extends l_2 {
    public static final int INIT_MARKER = 0;
    public TextView resetButton;
    public SeekBar progressBar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_testactivity);
        View viewFindViewById = findViewById(R.id.circularProgressBarZikar);
        f_2.l(viewFindViewById, "findViewById(...)");
        this.progressBar = (SeekBar) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.counterBg);
        f_2.l(viewFindViewById2, "findViewById(...)");
        TextView textView = (TextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.arabic_zikar);
        f_2.l(viewFindViewById3, "findViewById(...)");
        TextView textView2 = (TextView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.countingZikar);
        f_2.l(viewFindViewById4, "findViewById(...)");
        TextView textView3 = (TextView) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.TotalLansalorZikar);
        f_2.l(viewFindViewById5, "findViewById(...)");
        TextView textView4 = (TextView) viewFindViewById5;
        View viewFindViewById6 = findViewById(R.id.total_count);
        f_2.l(viewFindViewById6, "findViewById(...)");
        TextView textView5 = (TextView) viewFindViewById6;
        View viewFindViewById7 = findViewById(R.id.edit_counter);
        f_2.l(viewFindViewById7, "findViewById(...)");
        TextView textView6 = (TextView) viewFindViewById7;
        View viewFindViewById8 = findViewById(R.id.btn_reset_zikar);
        f_2.l(viewFindViewById8, "findViewById(...)");
        this.resetButton = (TextView) viewFindViewById8;
        final CounterController counterController = new CounterController();
        SeekBar seekBar = this.progressBar;
        if (seekBar == null) {
            f_2.O("circularProgressBar");
            throw null;
        }
        // bringToFront moves the seek bar to the top of its parent's drawing order, so it draws
        // over any overlapping sibling and receives touches before it.
        seekBar.bringToFront();
        b_2 logger = d_2.a;
        logger.h("progresss");
        // SeekBar extends ProgressBar, so the same field is read here through the wider type to
        // call getProgress.
        ProgressBar bar = this.progressBar;
        if (bar == null) {
            f_2.O("circularProgressBar");
            throw null;
        }
        logger.b(String.valueOf(bar.getProgress()));
        SeekBar seekBar2 = this.progressBar;
        if (seekBar2 == null) {
            f_2.O("circularProgressBar");
            throw null;
        }
        // Code 5 here and code 7 on the reset listener pick different actions on the shared
        // controller. This is a click listener, not an OnSeekBarChangeListener, so it is not told
        // about progress changes.
        seekBar2.setOnClickListener(new ActionClickListener(counterController, 5, this));
        TextView textView7 = this.resetButton;
        if (textView7 == null) {
            f_2.O("reset");
            throw null;
        }
        textView7.setOnClickListener(new ResetCountClickListener(counterController, 7));
    }
}
