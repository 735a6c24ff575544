/*
 * Shows a counter screen for one phrase. Its Arabic and English text come from the host activity's
 * intent, and its count, target and progress come from a TasbeehViewModel, looked up by the
 * English text shown in the title view. W binds the views, creates the tap-sound player, shows and
 * loads the banner or hides it, then subscribes three observers and sets the edit, reset and
 * counter click listeners; onDestroyView releases the player made in W. J builds the options menu,
 * keeps exactly one of the sound, mute and vibrate items visible according to saved preferences,
 * and gives each item a click listener. H rejects any context that does not implement
 * ToolbarClickListener and stores the one it accepts in toolbarClickListener.
 */
package lansalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import e1.b0_2;
import e1.h1_2;
import e1.y_2;

import listeners.ToolbarClickListener;

import compass.ui.ObserverAdapter;

import r2.BannerAdLoader;

import viewmodel.TasbeehViewModel;

import extra.blue.line.adsmanager.ADUnitPlacements;

import taltadex.qiblafinder.truenorthcompass.CircularSeekBar;
import taltadex.qiblafinder.truenorthcompass.R;

public final class LansalorCounterFragment extends y_2 implements androidx.lifecycle.LifecycleObserver {
    public FrameLayout bannerad;
    /**
     * Created in W and released and nulled in onDestroyView, so it is null before W runs, after
     * the view is destroyed, or when MediaPlayer.create could not prepare the sound.
     */
    public MediaPlayer tapSoundPlayer;
    public ToolbarClickListener toolbarClickListener;
    /**
     * Set in W from the intent's "arabic" extra, and null when there is no activity, no intent or
     * no such extra; englishText follows the same rule with the "eng" extra.
     */
    public String arabicText;
    public String englishText;
    public CircularSeekBar circularProgressBar;
    public TextView counter;
    public TextView zikar;
    public TextView title;
    public TextView counterTotal;
    public TextView edit;
    public TextView reset;
    public TextView resetUnselectButton;
    public TextView countingText;
    public TextView totalLansalorText;
    public int counterValue;
    public int targetCount;
    public int lansalorCount;
    public FrameLayout bannerad1;
    /**
     * ViewModelLazy creates the model on the first getValue() and caches it, so the three
     * getValue() calls in W return the same TasbeehViewModel instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TasbeehViewModel.class), new ActivityViewModelProducer(5, this), new ActivityViewModelProducer(6, this), new ActivityCreationExtrasProducer(this, 2));

    @Override
    public final void H(Context context) {
        h6.f_2.m(context, "context");
        super.H(context);
        // Fails at once with a RuntimeException naming the context, so toolbarClickListener is
        // only ever assigned a context of the right type.
        if (!(context instanceof ToolbarClickListener)) {
            throw new RuntimeException(context + " must implement ToolbarClickListener");
        }
        this.toolbarClickListener = (ToolbarClickListener) context;
    }

    @Override
    public final void J(Menu menu, MenuInflater inflater) {
        h6.f_2.m(menu, "menu");
        h6.f_2.m(inflater, "inflater");
        inflater.inflate(R.menu.menu_for_counter, menu);
        MenuItem soundMenuItem = menu.findItem(R.id.sound1);
        MenuItem shareMenuItem = menu.findItem(R.id.share1);
        MenuItem muteMenuItem = menu.findItem(R.id.mute);
        MenuItem vibrateItem = menu.findItem(R.id.vibrate);
        soundMenuItem.setVisible(true);
        muteMenuItem.setVisible(false);
        vibrateItem.setVisible(false);
        shareMenuItem.setVisible(true);
        // Sound is the default mode: sound is switched on before any preference is read, so if
        // none of the three keys is true, the sound item stays the visible one and sound stays on.
        h6.f_2.z(this.a0()).setSoundOn(true);
        // The saved feedback mode decides which toggle item is shown
        if (h6.f_2.z(this.a0()).preferences.getBoolean("vibration", false)) {
            soundMenuItem.setVisible(false);
            muteMenuItem.setVisible(false);
            vibrateItem.setVisible(true);
            h6.f_2.z(this.a0()).setSoundOn(false);
        }

        // The three checks run in the order vibration, sound, mute, and each one overwrites the
        // visibility set by the one before it, so the last true key wins. For example, with both
        // vibration and mute true, only the mute item ends up visible and sound is off.
        if (h6.f_2.z(this.a0()).preferences.getBoolean("sound", false)) {
            soundMenuItem.setVisible(true);
            muteMenuItem.setVisible(false);
            vibrateItem.setVisible(false);
            h6.f_2.z(this.a0()).setSoundOn(true);
        }

        if (h6.f_2.z(this.a0()).preferences.getBoolean("mute", false)) {
            soundMenuItem.setVisible(false);
            muteMenuItem.setVisible(true);
            vibrateItem.setVisible(false);
            h6.f_2.z(this.a0()).setSoundOn(false);
        }

        // The sound and mute listeners get the items in the order mute, sound, vibrate, while the
        // vibrate listener gets them as vibrate, mute, sound; the final argument is 0, 1 and 2
        // respectively.
        soundMenuItem.setOnMenuItemClickListener(new LansalorModeMenuClickListener(muteMenuItem, soundMenuItem, vibrateItem, this, 0));
        muteMenuItem.setOnMenuItemClickListener(new LansalorModeMenuClickListener(muteMenuItem, soundMenuItem, vibrateItem, this, 1));
        vibrateItem.setOnMenuItemClickListener(new LansalorModeMenuClickListener(vibrateItem, muteMenuItem, soundMenuItem, this, 2));
        shareMenuItem.setOnMenuItemClickListener(new MenuClickListener(shareMenuItem, this));
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h6.f_2.m(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned unattached and the container is
        // used only for its layout parameters.
        return inflater.inflate(R.layout.fragment_lansalor__counter, container, false);
    }

    @Override
    public final void W(View view) {
        h6.f_2.m(view, "view");
        Activity activity = this.p();
        String extra = null;
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                extra = intent.getStringExtra("arabic");
            }
        }

        // A null extra is allowed here; setText(null) on a TextView shows empty text rather than
        // throwing.
        this.arabicText = extra;
        activity = this.p();
        extra = null;
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                extra = intent.getStringExtra("eng");
            }
        }

        this.englishText = extra;
        this.e0();
        View found = view.findViewById(R.id.circularProgressBar);
        h6.f_2.l(found, "findViewById(...)");
        this.circularProgressBar = (CircularSeekBar)found;
        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.linearlayout);
        found = view.findViewById(R.id.count);
        h6.f_2.l(found, "findViewById(...)");
        this.counter = (TextView)found;
        found = view.findViewById(R.id.zikar);
        h6.f_2.l(found, "findViewById(...)");
        this.zikar = (TextView)found;
        found = view.findViewById(R.id.counting);
        h6.f_2.l(found, "findViewById(...)");
        this.countingText = (TextView)found;
        found = view.findViewById(R.id.TotalLansalor);
        h6.f_2.l(found, "findViewById(...)");
        this.totalLansalorText = (TextView)found;
        // The scroll view and the shade are looked up without the checks used for the other views,
        // and scroll is dereferenced below, so the layout must contain R.id.scrollview.
        ScrollView scroll = (ScrollView)view.findViewById(R.id.scrollview);
        View shadow = (View)view.findViewById(R.id.shade);
        found = view.findViewById(R.id.counting1);
        h6.f_2.l(found, "findViewById(...)");
        this.counterTotal = (TextView)found;
        found = view.findViewById(R.id.edit);
        h6.f_2.l(found, "findViewById(...)");
        this.edit = (TextView)found;
        found = view.findViewById(R.id.btn_reset);
        h6.f_2.l(found, "findViewById(...)");
        this.reset = (TextView)found;
        found = view.findViewById(R.id.btn_reset_unselect);
        h6.f_2.l(found, "findViewById(...)");
        this.resetUnselectButton = (TextView)found;
        found = view.findViewById(R.id.engTrans);
        h6.f_2.l(found, "findViewById(...)");
        this.title = (TextView)found;
        scroll.setVerticalScrollBarEnabled(false);
        // Any player still held from an earlier view is released first (onDestroyView has
        // normally released it already).
        // MediaPlayer.create returns null when it cannot prepare the sound, so this field may be
        // null.
        MediaPlayer oldPlayer = this.tapSoundPlayer;
        if (oldPlayer != null) {
            oldPlayer.release();
        }

        this.tapSoundPlayer = MediaPlayer.create(this.s(), R.raw.tap_sound);
        // Each nested branch rereads a field assigned above; the matching else branch at the
        // bottom of the method handles that field being null.
        CircularSeekBar progressBar = this.circularProgressBar;
        if (progressBar != null) {
            progressBar.bringToFront();
            TextView textView = this.zikar;
            if (textView != null) {
                textView.setText((CharSequence)this.arabicText);
                textView = this.title;
                if (textView != null) {
                    textView.setText((CharSequence)this.englishText);
                    progressBar = this.circularProgressBar;
                    if (progressBar != null) {
                        // Touch input is disabled, so the circular bar cannot be dragged from this
                        // screen.
                        progressBar.setIsTouchEnabled(false);
                        textView = this.counterTotal;
                        if (textView != null) {
                            // The total label starts as the fixed text "/100" before any observer
                            // has delivered data.
                            textView.setText((CharSequence)"/100");
                            ra.b_2 logger = ra.d_2.a;
                            logger.h("scroll");
                            // Logs whether the scroll view can scroll down (1) and up (-1). At
                            // this point the view has not been laid out yet, so these values
                            // reflect the state before layout.
                            logger.b(scroll.canScrollVertically(1) + " " + scroll.canScrollVertically(-1));
                            // Registered as a global-layout listener, so its work runs after the
                            // scroll view has been measured and its scroll range is known; it
                            // receives the content layout and the shade view.
                            scroll.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(scroll, linearLayout, shadow, 0));
                            found = view.findViewById(R.id.bannerContainer);
                            h6.f_2.l(found, "findViewById(...)");
                            this.bannerad = (FrameLayout)found;
                            found = view.findViewById(R.id.banner);
                            h6.f_2.l(found, "findViewById(...)");
                            this.bannerad1 = (FrameLayout)found;

                            // Any Throwable from the banner branch, including the network check
                            // and the loader, is caught here, so a banner failure does not stop
                            // the observers and click listeners below from being set up.
                            try {
                                // The banner is loaded only when the "collapsible_banner_ad" check
                                // and the network check both pass; otherwise both banner frames
                                // are set to GONE.
                                if (h6.f_2.F("collapsible_banner_ad") && app.compass.CoordinateFormatter.INSTANCE.isNetworkAvailable(this.Z())) {
                                    FrameLayout bannerView = this.bannerad1;
                                    if (bannerView != null) {
                                        bannerView.setVisibility(View.VISIBLE);
                                        logger.b("bannerAd->");
                                        BannerAdLoader adLoader = new BannerAdLoader(15);
                                        b0_2 hostActivity = this.Z();
                                        // bannerad1 is made visible, but the ad itself is loaded
                                        // into the view found by R.id.bannerContainer, which is
                                        // the same view stored in bannerad.
                                        View container = view.findViewById(R.id.bannerContainer);
                                        h6.f_2.l(container, "findViewById(...)");
                                        adLoader.load(hostActivity, (FrameLayout)container, ADUnitPlacements.MM_COLLAPSABLE_BANNER_AD, new BannerAdErrorHandler(this));
                                    } else {
                                        h6.f_2.O("bannerad1");
                                        throw null;
                                    }
                                } else {
                                    logger.h("bannerAd");
                                    logger.b("Error on banner Ad Loadingelse");
                                    FrameLayout bannerView = this.bannerad1;
                                    if (bannerView != null) {
                                        bannerView.setVisibility(View.GONE);
                                        bannerView = this.bannerad;
                                        if (bannerView != null) {
                                            bannerView.setVisibility(View.GONE);
                                        } else {
                                            h6.f_2.O("bannerad");
                                            throw null;
                                        }
                                    } else {
                                        h6.f_2.O("bannerad1");
                                        throw null;
                                    }
                                }
                            } catch (Throwable error) {
                                h6.f_2.q(error);
                            }

                            // Count, target and progress are each looked up by the title's current
                            // text, so the title must already show englishText before these calls.
                            // Each LiveData is observed with this.y() as its owner.
                            TasbeehViewModel model = (TasbeehViewModel)this.viewModel.getValue();
                            TextView titleView = this.title;
                            if (titleView == null) {
                                h6.f_2.O("title");
                                throw null;
                            }
                            androidx.lifecycle.LiveData liveData = model.getCount(titleView.getText().toString());
                            h1_2 owner = this.y();
                            // LansalorCounterObserver gets 0 for the count stream, 1 for the
                            // target stream and 2 for the progress stream, and each is wrapped in
                            // ObserverAdapter with the same first argument of 5.
                            LansalorCounterObserver observer = new LansalorCounterObserver(this, 0);
                            liveData.observe(owner, new ObserverAdapter(5, observer));
                            model = (TasbeehViewModel)this.viewModel.getValue();
                            titleView = this.title;
                            if (titleView == null) {
                                h6.f_2.O("title");
                                throw null;
                            }
                            liveData = model.getTarget(titleView.getText().toString());
                            owner = this.y();
                            observer = new LansalorCounterObserver(this, 1);
                            liveData.observe(owner, new ObserverAdapter(5, observer));
                            model = (TasbeehViewModel)this.viewModel.getValue();
                            titleView = this.title;
                            if (titleView == null) {
                                h6.f_2.O("title");
                                throw null;
                            }
                            liveData = model.getProgress(titleView.getText().toString());
                            owner = this.y();
                            observer = new LansalorCounterObserver(this, 2);
                            liveData.observe(owner, new ObserverAdapter(5, observer));
                            // Edit gets MainLansalorClickListener mode 0, reset gets mode 1 and
                            // the counter text gets mode 2; the method returns normally only after
                            // all three listeners are set.
                            TextView button = this.edit;
                            if (button != null) {
                                button.setOnClickListener(new MainLansalorClickListener(this, 0));
                                button = this.reset;
                                if (button != null) {
                                    button.setOnClickListener(new MainLansalorClickListener(this, 1));
                                    button = this.counter;
                                    if (button != null) {
                                        button.setOnClickListener(new MainLansalorClickListener(this, 2));
                                        return;
                                    }

                                    h6.f_2.O("counter");
                                    throw null;
                                } else {
                                    h6.f_2.O("reset");
                                    throw null;
                                }
                            } else {
                                h6.f_2.O("edit");
                                throw null;
                            }
                        } else {
                            h6.f_2.O("counterTotal");
                            throw null;
                        }
                    } else {
                        h6.f_2.O("circularProgressBar");
                        throw null;
                    }
                } else {
                    h6.f_2.O("title");
                    throw null;
                }
            } else {
                h6.f_2.O("zikar");
                throw null;
            }
        } else {
            h6.f_2.O("circularProgressBar");
            throw null;
        }
    }

    /** The tap sound is made with the view in W, so it is released with the view. */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Setting the field to null after release means that a later call, or the release check in
        // W, never releases the same player twice.
        if (this.tapSoundPlayer != null) {
            this.tapSoundPlayer.release();
            this.tapSoundPlayer = null;
        }
    }

    /**
     * Returns the substring that starts at the first character other than '0'. For example, "007"
     * gives "7", "0a0" gives "a0", and "000" or "" gives "0". Only '0' is stripped, so a leading
     * sign or space ends the scan: "-05" is returned unchanged. A null value throws a
     * NullPointerException at length().
     */
    public final String stripLeadingZeros(String value) {
        int length = value.length();

        for(int index = 0; index < length; ++index) {
            char c = value.charAt(index);
            if (c != '0') {
                String rest = value.substring(index);
                h6.f_2.l(rest, "substring(...)");
                return rest;
            }
        }

        // Only zeros, or empty
        return "0";
    }
}
