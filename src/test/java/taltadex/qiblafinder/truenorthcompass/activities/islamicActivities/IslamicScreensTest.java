/*
 * Robolectric tests of the tasbih counter screen, the daily azkar and dua-and-azkar screens, and
 * the counter fragments they host. countCard binds an azkar card by hand, presses its count button
 * and waits until a ZikrCounterFragment sits in R.id.contain with that card's text and target.
 * saveTarget types a target into the counter's edit dialog. The list and counters fill in
 * asynchronously, so the helpers use LansalorCounterTest.waitFor instead of asserting at once.
 * Tests reach into fragment fields such as edit, counterTotal, counter, reset and mediaPlayer
 * directly.
 */
package taltadex.qiblafinder.truenorthcompass.activities.islamicActivities;

import static lansalor.LansalorCounterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ToolbarClickListener;
import app.compass.ZikrEntry;

import com.google.android.material.appbar.MaterialToolbar;

import lansalor.DailyAzkarFragment;
import lansalor.LansalorCounterFragment;
import lansalor.ZikrCounterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class IslamicScreensTest {
    @Test
    public void counterScreenShowsTheCounterAndSharesItsText() {
        // The dhikr is given in Arabic and English as the screen's start extras.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DigiTasbihCounterActivity.class)
                .putExtra("arabic", "سبحان الله").putExtra("eng", "SubhanAllah");
        DigiTasbihCounterActivity activity = Robolectric.buildActivity(DigiTasbihCounterActivity.class, start).setup().get();
        // The tasbih screen hosts its counter as a LansalorCounterFragment in container1.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof LansalorCounterFragment);

        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "share.app";
        share.activityInfo.name = "Share";
        // A text/plain ACTION_SEND handler is registered so that sharing has something to resolve
        // to.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
        ((ToolbarClickListener) activity).onEvent(2, "SubhanAllah", "33");
        // The share goes out as a chooser, and the text/plain intent is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a blank line, then the count: "SubhanAllah" and "33" give
        // "SubhanAllah\n\n33".
        assertEquals("SubhanAllah\n\n33", shared.getStringExtra(Intent.EXTRA_TEXT));

        Menu modes = ((MaterialToolbar) activity.findViewById(R.id.toolbar_discover1)).getMenu();
        // Each step taps the visible mode item and expects the next one to take its place, cycling
        // sound1 → mute → vibrate → sound1 with one item shown at a time.
        for (int[] step : new int[][]{{R.id.sound1, R.id.mute}, {R.id.mute, R.id.vibrate}, {R.id.vibrate, R.id.sound1}}) {
            modes.performIdentifierAction(step[0], 0);
            assertTrue(modes.findItem(step[1]).isVisible() && !modes.findItem(step[0]).isVisible());
        }
    }

    /**
     * Returns the attached DailyAzkarFragment, or null while it has not been added yet.
     */
    private static DailyAzkarFragment azkarList(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DailyAzkarFragment) return (DailyAzkarFragment) fragment;
        }
        return null;
    }

    /** Count on an azkar card opens the counter over the list, with the card's text and target. */
    private static ZikrCounterFragment countCard(FragmentActivity activity, int position) {
        // Waits until the list exists and holds one card per ZikrEntry, so that binding any
        // position below is valid.
        waitFor(() -> azkarList(activity) != null && azkarList(activity).zikarAdapter.getItemCount() == ZikrEntry.values().length);
        RecyclerView list = azkarList(activity).zikarRecyclerView;
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, position);
        // The card's counts text is read before the click, because the counter is compared against
        // it.
        String counts = ((TextView) card.itemView.findViewById(R.id.date)).getText().toString();
        card.itemView.findViewById(R.id.btn_next).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.contain) instanceof ZikrCounterFragment);
        ZikrCounterFragment counter = (ZikrCounterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contain);
        // The card's counts must end with the counter's total text, which shows the counter opened
        // with the card's target.
        waitFor(() -> counts.endsWith(counter.counterTotal.getText().toString()));
        // The counter shows the same dhikr text as the card.
        assertEquals(((TextView) card.itemView.findViewById(R.id.zikar)).getText().toString(), counter.zikar.getText().toString());
        return counter;
    }

    /** Edit target on a counter: types the target into its dialog and presses Save. */
    private static void saveTarget(View edit, String target) {
        edit.performClick();
        // The dialog is taken as the most recently shown one, so the click above must be what
        // opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_title)).setText(target);
        dialog.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void targetDialogsOfBothCountersRefuseANumberBeyondInt() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DigiTasbihCounterActivity.class)
                .putExtra("arabic", "سبحان الله").putExtra("eng", "SubhanAllah");
        DigiTasbihCounterActivity tasbih = Robolectric.buildActivity(DigiTasbihCounterActivity.class, start).setup().get();
        LansalorCounterFragment counter = (LansalorCounterFragment) tasbih.getSupportFragmentManager().findFragmentById(R.id.container1);
        // 12345678901 is above Integer.MAX_VALUE (2147483647), so it cannot be read as an int
        // target.
        saveTarget(counter.edit, "12345678901");
        assertEquals("Only digits allowed", ShadowToast.getTextOfLatestToast());
        // The tasbih target stays at its starting /100.
        assertEquals("/100", counter.counterTotal.getText().toString());

        // The same check on the daily azkar counter, whose target comes from its card and is
        // captured before the attempt.
        ZikrCounterFragment zikr = countCard(Robolectric.buildActivity(DailyAzkarActivity.class).setup().get(), 0);
        String target = zikr.counterTotal.getText().toString();
        saveTarget(zikr.edit, "12345678901");
        assertEquals("Only digits allowed", ShadowToast.getTextOfLatestToast());
        assertEquals(target, zikr.counterTotal.getText().toString());
    }

    /** The tap sound plays again after a tap past the target cut it, and goes with the counter. */
    @Test
    public void zikrTapSoundPlaysAgainAfterTheTargetAndIsReleasedWithTheCounter() {
        // Registers tap_sound with a 100 ms duration and no preparation delay; ShadowMediaPlayer
        // needs this before the counter can load the sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.tap_sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        DailyAzkarActivity azkar = Robolectric.buildActivity(DailyAzkarActivity.class).setup().get();
        // The last card, whose counts no other test keeps (the counter database lives for the run)
        int last = ZikrEntry.values().length - 1;
        ZikrCounterFragment zikr = countCard(azkar, last);
        MediaPlayer sound = zikr.mediaPlayer;
        // EMULATE makes calls in a wrong state act as on a device instead of being quietly
        // ignored, so a stopped or broken player shows up in isPlaying.
        shadowOf(sound).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A target of 1 means a single tap reaches it and the next tap goes past it.
        saveTarget(zikr.edit, "1");
        waitFor(() -> "/1".equals(zikr.counterTotal.getText().toString()));
        zikr.counter.performClick();
        waitFor(() -> "1".equals(zikr.countingText.getText().toString()));
        // The tap past the target shows the completed toast.
        zikr.counter.performClick();
        assertEquals(azkar.getString(R.string.completed_toast), ShadowToast.getTextOfLatestToast());
        zikr.reset.performClick();
        // After reset the count text must read "0" before the next tap.
        waitFor(() -> "0".equals(zikr.countingText.getText().toString()));
        zikr.counter.performClick();
        // The first tap after reset must play the sound again.
        assertTrue(sound.isPlaying());

        azkar.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Going back removes the counter, which releases its player into END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        // A counter reopened on the same card gets a new player, already prepared.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(countCard(azkar, last).mediaPlayer).getState());
    }

    @Test
    public void zikrCounterModeItemsCycleWithNoTapSound() {
        DailyAzkarActivity azkar = Robolectric.buildActivity(DailyAzkarActivity.class).setup().get();
        countCard(azkar, 0);
        // No MediaInfo is registered in this test, so the mode cycle must work without a playable
        // tap sound.
        Menu modes = ((MaterialToolbar) azkar.findViewById(R.id.toolbar_dailyazkar)).getMenu();
        for (int[] step : new int[][]{{R.id.sound1, R.id.mute}, {R.id.mute, R.id.vibrate}, {R.id.vibrate, R.id.sound1}}) {
            modes.performIdentifierAction(step[0], 0);
            assertTrue(modes.findItem(step[1]).isVisible() && !modes.findItem(step[0]).isVisible());
        }
    }

    @Test
    public void countOnAnAzkarCardOpensItsCounterOnBothAzkarScreens() {
        countCard(Robolectric.buildActivity(DailyAzkarActivity.class).setup().get(), 0);

        DuaAndAzkarActivity duaAndAzkar = Robolectric.buildActivity(DuaAndAzkarActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) duaAndAzkar.findViewById(R.id.bottomnvigation)).setSelectedItemId(R.id.nav_azkar);
        // The azkar tab is selected first, so countCard finds the azkar list on this screen.
        countCard(duaAndAzkar, 0);
        duaAndAzkar.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops the counter off R.id.contain, leaving nothing there.
        assertNull(duaAndAzkar.getSupportFragmentManager().findFragmentById(R.id.contain));
    }

    @Test
    public void duaAndAzkarBottomNavigationTurnsThePager() {
        DuaAndAzkarActivity activity = Robolectric.buildActivity(DuaAndAzkarActivity.class).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.duandzikarviewpager);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = activity.findViewById(R.id.bottomnvigation);
        nav.setSelectedItemId(R.id.nav_azkar);
        // The azkar item turns the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        // Sync works both ways: turning the pager to page 0 selects the dua item.
        assertEquals(R.id.nav_dua, nav.getSelectedItemId());
    }
}
