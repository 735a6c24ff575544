/*
 * Applies one of three sound and vibration modes to the zikr counter when a menu item is clicked,
 * and changes which of three menu items shows. Each instance holds the three MenuItems, the
 * fragment and a fixed mode. onMenuItemClick rewrites the items' visibility, then writes four
 * settings through f_2.z on the fragment's a0() result. Only mode 0 also pauses the fragment's
 * player and calls its toolbar listener.
 */
package lansalor;

import android.media.MediaPlayer;
import android.view.MenuItem;

import listeners.ToolbarClickListener;
import h6.f_2;

/**
 * Click handler shared by three menu items. The mode passed to the constructor picks the branch,
 * and every branch leaves exactly one of the three items visible.
 */
public final class ZikrModeMenuClickListener implements MenuItem.OnMenuItemClickListener {

    /**
     * Supplies the media player and toolbar listener read in mode 0, and the argument for every
     * settings call.
     */
    public final ZikrCounterFragment fragment;
    /**
     * Their visibility is rewritten on every click, and which item was clicked does not change the
     * outcome.
     */
    public final MenuItem firstItem, secondItem, thirdItem;
    // Selects which of the three menu actions this listener performs.
    public final int mode;

    public ZikrModeMenuClickListener(MenuItem firstItem, MenuItem secondItem, MenuItem thirdItem, ZikrCounterFragment fragment, int mode) {
        this.mode = mode;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int mode = this.mode;
        MenuItem thirdMenuItem = this.thirdItem;
        MenuItem secondMenuItem = this.secondItem;
        MenuItem firstMenuItem = this.firstItem;
        ZikrCounterFragment fragment = this.fragment;
        // mode is fixed at construction, so a given listener always takes the same branch.
        switch (mode) {
            case 0: {
                f_2.m(fragment, "this$0");
                f_2.m(item, "it");
                // Mode 0 shows firstItem. The other modes show thirdItem instead.
                firstMenuItem.setVisible(true);
                secondMenuItem.setVisible(false);
                thirdMenuItem.setVisible(false);
                // Mode 0 is the only branch that sets mute to true; the other branches clear it.
                f_2.z(fragment.a0()).setVibration(false);
                f_2.z(fragment.a0()).setSound(false);
                f_2.z(fragment.a0()).setMute(true);
                f_2.z(fragment.a0()).setSoundOn(false);
                MediaPlayer mediaPlayer = fragment.mediaPlayer;
                Boolean isPlaying = mediaPlayer != null ? Boolean.valueOf(mediaPlayer.isPlaying()) : null;
                // Playback is paused only when a player exists and is currently playing.
                if (Boolean.TRUE.equals(isPlaying)) {
                    // The field is read again before pause, and a null read there skips the pause.
                    MediaPlayer playingPlayer = fragment.mediaPlayer;
                    if (playingPlayer != null) {
                        playingPlayer.pause();
                    }
                }
                // Only mode 0 notifies the toolbar listener (code 1), and only when one is set.
                ToolbarClickListener listener = fragment.toolbarClickListener;
                if (listener != null) {
                    listener.onEvent(1, null, null);
                    break;
                }
                break;
            }
            case 1: {
                f_2.m(fragment, "this$0");
                f_2.m(item, "it");
                firstMenuItem.setVisible(false);
                secondMenuItem.setVisible(false);
                thirdMenuItem.setVisible(true);
                // Mode 1 enables only vibration and leaves the media player untouched.
                f_2.z(fragment.a0()).setVibration(true);
                f_2.z(fragment.a0()).setSound(false);
                f_2.z(fragment.a0()).setMute(false);
                f_2.z(fragment.a0()).setSoundOn(false);
                break;
            }
            // Any mode other than 0 or 1 lands here.
            default: {
                f_2.m(fragment, "this$0");
                f_2.m(item, "it");
                firstMenuItem.setVisible(false);
                secondMenuItem.setVisible(false);
                thirdMenuItem.setVisible(true);
                // Unlike mode 1, this sets k and h to true and l to false.
                f_2.z(fragment.a0()).setSound(true);
                f_2.z(fragment.a0()).setVibration(false);
                f_2.z(fragment.a0()).setMute(false);
                f_2.z(fragment.a0()).setSoundOn(true);
                break;
            }
        }
        // Always true, so the click counts as handled whatever the mode.
        return true;
    }
}
