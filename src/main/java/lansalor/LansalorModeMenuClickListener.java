/*
 * Applies a tasbih feedback choice when a menu item is clicked. It first sets the visibility of
 * three menu items, then writes four boolean flags through the shared PrefsHelper, so later reads
 * of the preferences see the new choice. Mode 0 leaves only mute on, mode 1 only vibration, and
 * other modes sound together with mediaplayer.
 */
package lansalor;

import android.media.MediaPlayer;
import android.view.MenuItem;

import listeners.ToolbarClickListener;

/**
 * A single listener class serves three menu actions. The mode picks the action, and every action
 * toggles the same three items.
 */
public final class LansalorModeMenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Fixed at construction and read at click time, so each menu item needs its own listener
     * instance.
     */
    public final int mode;
    public final MenuItem firstItem;
    public final MenuItem secondItem;
    public final MenuItem thirdItem;
    /**
     * Provides a0() for the preferences, tapSoundPlayer and toolbarClickListener, all read at
     * click time rather than at construction.
     */
    public final LansalorCounterFragment fragment;

    public LansalorModeMenuClickListener(MenuItem firstItem, MenuItem secondItem, MenuItem thirdItem, LansalorCounterFragment fragment, int mode) {
        this.mode = mode;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fragment = fragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem it) {
        // Every branch sets all four flags, so a switch between modes never leaves a flag from the
        // previous mode on.
        switch (this.mode) {
            // Mode 0 shows only the first item. It turns vibration, sound and the tap sound off and
            // turns mute on.
            case 0: {
                LansalorCounterFragment lansalorCounterFragment = this.fragment;
                // A null fragment or item throws here, before any menu item or preference changes.
                h6.f_2.m(lansalorCounterFragment, "this$0");
                h6.f_2.m(it, "it");
                this.firstItem.setVisible(true);
                this.secondItem.setVisible(false);
                // secondItem is hidden by all three modes, so no click through this class shows
                // it.
                this.thirdItem.setVisible(false);
                // Each setter applies its own edit, so four separate writes follow; each is
                // visible at once to readers of the same store, while the disk write happens in
                // the background.
                h6.f_2.z(lansalorCounterFragment.a0()).setVibration(false);
                h6.f_2.z(lansalorCounterFragment.a0()).setSound(false);
                h6.f_2.z(lansalorCounterFragment.a0()).setMute(true);
                h6.f_2.z(lansalorCounterFragment.a0()).setSoundOn(false);
                // A null player leaves isPlaying null, so the equals check below is false and
                // nothing is paused.
                MediaPlayer tapSoundPlayer = lansalorCounterFragment.tapSoundPlayer;
                Boolean isPlaying;
                if (tapSoundPlayer != null) {
                    isPlaying = tapSoundPlayer.isPlaying();
                } else {
                    isPlaying = null;
                }
                // The tap sound is paused only if it is playing at the moment of the click.
                if (Boolean.TRUE.equals(isPlaying)) {
                    MediaPlayer player = lansalorCounterFragment.tapSoundPlayer;
                    if (player != null) {
                        player.pause();
                    }
                }
                // The toolbar listener is optional. With none set, event 1 is not sent but the
                // click still returns true.
                ToolbarClickListener listener = lansalorCounterFragment.toolbarClickListener;
                if (listener != null) {
                    // Sent after the preferences are written, so a handler that reads them already
                    // sees mute on.
                    listener.onEvent(1, null, null);
                }
                // Returning true marks the click handled, so onOptionsItemSelected is not called
                // for it.
                return true;
            }
            // Mode 1 turns on vibration alone and shows only the third item.
            case 1: {
                LansalorCounterFragment lansalorCounterFragment = this.fragment;
                h6.f_2.m(lansalorCounterFragment, "this$0");
                h6.f_2.m(it, "it");
                // Unlike mode 0, this branch does not touch tapSoundPlayer and sends no toolbar
                // event.
                this.firstItem.setVisible(false);
                this.secondItem.setVisible(false);
                this.thirdItem.setVisible(true);
                // After mode 1 the stored flags are vibration true, sound false, mute false and
                // mediaplayer false.
                h6.f_2.z(lansalorCounterFragment.a0()).setVibration(true);
                h6.f_2.z(lansalorCounterFragment.a0()).setSound(false);
                h6.f_2.z(lansalorCounterFragment.a0()).setMute(false);
                h6.f_2.z(lansalorCounterFragment.a0()).setSoundOn(false);
                return true;
            }
            // Any mode value other than 0 or 1 pairs sound with the tap sound and shows only the
            // third item.
            default: {
                LansalorCounterFragment lansalorCounterFragment = this.fragment;
                h6.f_2.m(lansalorCounterFragment, "this$0");
                h6.f_2.m(it, "it");
                this.firstItem.setVisible(false);
                this.secondItem.setVisible(false);
                this.thirdItem.setVisible(true);
                // Sound is written before vibration here, the reverse of the other branches, but
                // the stored result does not depend on that order: sound true, vibration false,
                // mute false, mediaplayer true.
                h6.f_2.z(lansalorCounterFragment.a0()).setSound(true);
                h6.f_2.z(lansalorCounterFragment.a0()).setVibration(false);
                h6.f_2.z(lansalorCounterFragment.a0()).setMute(false);
                h6.f_2.z(lansalorCounterFragment.a0()).setSoundOn(true);
                return true;
            }
        }
    }
}
