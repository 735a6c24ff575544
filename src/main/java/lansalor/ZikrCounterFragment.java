/*
 * Sets up a counter screen once its view exists. W reads the arguments, finds the views, sets the
 * Arabic text and the "/target" label, and attaches a ScrollLayoutListener for the shade. It then
 * observes the count, target and progress, each keyed by the English text, through a
 * ZikrCounterObserver with its own mode. CounterClickListener is attached in three modes to edit,
 * reset and the counter. The options menu shows exactly one of the sound, mute and vibrate items
 * according to stored preferences, and ZikrModeMenuClickListener switches among them.
 */
package lansalor;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;


import listeners.ToolbarClickListener;
import compass.ui.ObserverAdapter;
import taltadex.qiblafinder.truenorthcompass.CircularSeekBar;
import taltadex.qiblafinder.truenorthcompass.R;
import viewmodel.TasbeehViewModel;

/**
 * Counter screen for one zikr. It reads the zikr texts and target count from its arguments,
 * watches the stored count, total and progress for that zikr, and plays a tap sound. The host
 * activity must implement ToolbarClickListener.
 */
public final class ZikrCounterFragment extends e1.y_2 {

    /**
     * The shared view model is created only on the first getValue, from the three producers.
     */
    public final ViewModelLazy viewModel;
    public CircularSeekBar progressBar;
    public TextView counter, countingText, reset, edit, counterTotal, totalLansalorText;
    public int counterValue, targetCount, lansalorCount;
    public ScrollView scrollView;
    public MediaPlayer mediaPlayer;
    public String engData;
    /**
     * Holds the totalCount argument, which is shown after a slash next to the counter; for
     * example, 33 appears as "/33".
     */
    public Integer total_past_count = 0;
    public ToolbarClickListener toolbarClickListener;
    /**
     * The Arabic zikr view, filled from the arabicData argument; MenuClickListener-style readers
     * take its text as it is displayed.
     */
    public TextView zikar;

    public ZikrCounterFragment(){
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TasbeehViewModel.class), new ActivityViewModelProducer(7, this), new ActivityViewModelProducer(8, this), new ActivityCreationExtrasProducer(this, 3));
    }

        @Override
        public void H (Context context){
            // Attaching to a host that does not implement ToolbarClickListener throws, so the fragment
            // never runs without toolbarClickListener set.
            super.H(context);
            if (context instanceof ToolbarClickListener) {
                this.toolbarClickListener = ((ToolbarClickListener) context);
            } else {
                throw new RuntimeException(context + " must implement ToolbarClickListener");
            }
        }

        @Override
        public void J (Menu menu, MenuInflater inflater){
            h6.f_2.m(menu, "menu");
            h6.f_2.m(inflater, "inflater");
            inflater.inflate(R.menu.menu_for_counter, menu);
            MenuItem item1 = menu.findItem(R.id.sound1);
            MenuItem item2 = menu.findItem(R.id.share1);
            MenuItem item3 = menu.findItem(R.id.mute);
            MenuItem item4 = menu.findItem(R.id.vibrate);
            // By default only the sound item shows and sound is enabled. The preference checks
            // below can override this.
            item1.setVisible(true);
            item3.setVisible(false);
            item4.setVisible(false);
            item2.setVisible(false);
           h6.f_2.z(a0()).setSoundEnabled(true);

            // The checks run in the order vibration, sound, mute, so when several flags are true
            // the last one wins. For example, if vibration and mute are both true, only the mute
            // item is left visible and sound is disabled.
            if (h6.f_2.z(a0()).prefs.getBoolean("vibration", false)) {
                item1.setVisible(false);
                item3.setVisible(false);
                item4.setVisible(true);
                h6.f_2.z(a0()).setSoundEnabled(false);
            }
            if (h6.f_2.z(a0()).prefs.getBoolean("sound", false)) {
                item1.setVisible(true);
                item3.setVisible(false);
                item4.setVisible(false);
                h6.f_2.z(a0()).setSoundEnabled(true);
            }
            if (h6.f_2.z(a0()).prefs.getBoolean("mute", false)) {
                item1.setVisible(false);
                item3.setVisible(true);
                item4.setVisible(false);
                h6.f_2.z(a0()).setSoundEnabled(false);
            }
            // The vibrate item's listener receives the items as vibrate, mute, sound, while the
            // other two receive them as mute, sound, vibrate.
            item1.setOnMenuItemClickListener(new ZikrModeMenuClickListener(item3, item1, item4,this,0));
        item3.setOnMenuItemClickListener(new ZikrModeMenuClickListener(item3, item1, item4,this,1));
        item4.setOnMenuItemClickListener(new ZikrModeMenuClickListener(item4, item3, item1, this, 2));
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_zikar_counter, container, false);
    }

    @Override
    public void W(View view) {
        h6.f_2.m(view, "view");
        BaseBundle arguments1 = getArguments();
        // engData is the key for all three view model queries below. When there are no arguments,
        // String.valueOf turns the missing value into the text "null".
        engData = String.valueOf(arguments1 != null ? arguments1.getString("EngData") : null);
        BaseBundle arguments5 = getArguments();
        String ArabicZikr = arguments5 != null ? arguments5.getString("arabicData") : null;
        BaseBundle arguments2 = getArguments();
        // getInt returns 0 when the key is missing from an existing bundle. The value is null only
        // when the fragment has no arguments at all.
        total_past_count = arguments2 != null ? arguments2.getInt("totalCount") : null;
        e0();
        progressBar = view.findViewById(R.id.circularProgressBarZikar);
        counter = (TextView) view.findViewById(R.id.counterBg);
        // This LinearLayout is the scroll content that ScrollLayoutListener measures against
        // scrollview2.
        View findViewById = view.findViewById(R.id.linearlayout1);
        scrollView = view.findViewById(R.id.scrollview2);
        zikar = view.findViewById(R.id.arabic_zikar);
        countingText = (TextView) view.findViewById(R.id.countingZikar);
        totalLansalorText = view.findViewById(R.id.TotalLansalorZikar);
        counterTotal = (TextView) view.findViewById(R.id.total_count);
        edit = view.findViewById(R.id.edit_counter);
        reset = view.findViewById(R.id.btn_reset_zikar);
        View shadeview = view.findViewById(R.id.shade1);
        scrollView.setVerticalScrollBarEnabled(false);
        // Release any previous player before creating a new one
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // MediaPlayer.create returns null when the sound cannot be prepared, so mediaPlayer may be
        // null after this line.
        Context context1 = s();
        mediaPlayer = MediaPlayer.create(context1, R.raw.tap_sound);
        // The progress bar is drawn above its sibling views in the same parent.
        progressBar.bringToFront();
        zikar.setText(ArabicZikr);
        progressBar.setIsTouchEnabled(false);
        counterTotal.setText("/" + total_past_count);
        // Mode 1 makes the listener read scrollView from this fragment at each layout pass.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new
                ScrollLayoutListener(this, (LinearLayout) findViewById, shadeview,1));

        ((TasbeehViewModel) viewModel.getValue()).getCount(String.valueOf(engData)).observe(y(), new ObserverAdapter(6, new ZikrCounterObserver( this, 0)));
        ((TasbeehViewModel) viewModel.getValue()).getTarget(String.valueOf(engData)).observe(y(), new ObserverAdapter(6, new ZikrCounterObserver( this, 1)));
        ((TasbeehViewModel) viewModel.getValue()).getProgress(String.valueOf(engData)).observe(y(), new ObserverAdapter(6, new ZikrCounterObserver( this, 2)));
        // Edit, reset and the counter each get a CounterClickListener, in modes 0, 1 and 2.
        edit.setOnClickListener(new CounterClickListener( this,0));

        reset.setOnClickListener(new CounterClickListener( this,1));
        counter.setOnClickListener(new CounterClickListener( this,2));
    }

    // The tap sound is made with the view in W, so it is released with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
