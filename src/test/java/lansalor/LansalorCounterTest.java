/*
 * Robolectric tests for the tap counter fragment hosted by Lansalor_CounterActivity. Each test
 * opens the activity with an Arabic text and an "eng" string; the stored row is found by that same
 * string as its title. Counts are checked in the views and in Lansalor_table through raw SQL.
 * waitFor pumps the main looper until a background database write or observer update shows up, and
 * DiscoverMoreTest reuses it. The tests also cover the target dialog, reset, the
 * sound/mute/vibrate menu cycle, release of the tap sound, sharing, and the daily reload of saved
 * counts.
 */
package lansalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.lansalor.db.DatabaseAndDao;
import app.lansalor.db.LansalorEntity;
import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.Lansalor_CounterActivity;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LansalorCounterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<Lansalor_CounterActivity> open(String eng) {
        Intent intent = new Intent(context, Lansalor_CounterActivity.class).putExtra("arabic", "سُبْحَانَ اللّٰهِ").putExtra("eng", eng);
        // setup() runs create, start and resume, so the counter fragment is attached when the
        // controller is returned.
        return Robolectric.buildActivity(Lansalor_CounterActivity.class, intent).setup();
    }

    private static LansalorCounterFragment fragment(ActivityController<Lansalor_CounterActivity> controller) {
        return (LansalorCounterFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    /**
     * Up to 300 rounds of a main-looper idle and a 10 ms sleep give about 3 s of real time, and
     * the loop stops as soon as the condition holds. The final assertTrue fails the test if it
     * never did. An interrupt also fails the test, as an AssertionError.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private int[] saved(String title) {
        Cursor cursor = AppUtils.getDatabase(context).getOpenHelper().getReadableDatabase()
                .query("SELECT counted, totalCount, lansalorCount FROM Lansalor_table WHERE title = ?", new Object[]{title});
        try {
            // The method returns {counted, totalCount, lansalorCount} for the title, or null when
            // no row exists yet. The cursor is closed on both paths.
            return cursor.moveToFirst() ? new int[]{cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)} : null;
        } finally {
            cursor.close();
        }
    }

    private static void tap(LansalorCounterFragment counter, int expected) {
        counter.counter.performClick();
        // After every click the count text must reach the expected value before the next step, so
        // writes don't overlap.
        waitFor(() -> String.valueOf(expected).equals(counter.countingText.getText().toString()));
    }

    @Test
    public void tapsAreCountedSavedAndShownAgain() {
        ActivityController<Lansalor_CounterActivity> controller = open("Taps");
        LansalorCounterFragment counter = fragment(controller);
        tap(counter, 1);
        tap(counter, 2);
        tap(counter, 3);
        // Three taps give counted 3, the default target 100 and a running total of 3.
        assertEquals("3", counter.totalLansalorText.getText().toString());
        int[] row = saved("Taps");
        assertEquals(3, row[0]);
        assertEquals(100, row[1]);
        assertEquals(3, row[2]);
        // recreate() destroys and rebuilds the activity. The new fragment reloads the saved count
        // and sets the progress bar to it.
        controller.recreate();
        LansalorCounterFragment again = fragment(controller);
        waitFor(() -> "3".equals(again.countingText.getText().toString()));
        assertEquals("/100", again.counterTotal.getText().toString());
        assertEquals(3, again.circularProgressBar.getProgress());
    }

    @Test
    public void targetDialogRefusesEmptyAndZeroThenKeepsTheCount() {
        LansalorCounterFragment counter = fragment(open("Target"));
        tap(counter, 1);
        counter.edit.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.ed_title);
        View save = dialog.findViewById(R.id.btn_save);
        // The dialog opens filled with the current target.
        assertEquals("100", input.getText().toString());
        input.setText("");
        assertEquals(View.INVISIBLE, save.getVisibility());
        // The save button is hidden but its click still runs, and an empty field gives the toast
        // instead of a save.
        save.performClick();
        assertEquals("Text field can not be empty!", ShadowToast.getTextOfLatestToast());
        // "00" counts as zero, so save stays hidden, just as for empty.
        input.setText("00");
        assertEquals(View.INVISIBLE, save.getVisibility());
        input.setText("2");
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The new target 2 is stored, while the count (1) and the running total (1) are kept.
        waitFor(() -> saved("Target") != null && saved("Target")[1] == 2);
        assertEquals("/2", counter.counterTotal.getText().toString());
        assertEquals(1, saved("Target")[0]);
        assertEquals(1, saved("Target")[2]);
        tap(counter, 2);
        // The tap reaching the target shows 2. The next tap wraps the count to 0, while the total
        // keeps rising to 2.
        tap(counter, 0);
        assertEquals("2", counter.totalLansalorText.getText().toString());
    }

    @Test
    public void resetSavesZeroAndKeepsTheTotal() {
        LansalorCounterFragment counter = fragment(open("Reset"));
        tap(counter, 1);
        // Reset only appears once something is counted. It writes counted 0 but keeps the running
        // total of 1.
        assertEquals(View.VISIBLE, counter.reset.getVisibility());
        counter.reset.performClick();
        waitFor(() -> "0".equals(counter.countingText.getText().toString()));
        assertEquals(View.VISIBLE, counter.resetUnselectButton.getVisibility());
        int[] row = saved("Reset");
        assertEquals(0, row[0]);
        assertEquals(1, row[2]);
    }

    @Test
    public void soundMuteVibrateCycle() {
        ActivityController<Lansalor_CounterActivity> controller = open("Modes");
        LansalorCounterFragment counter = fragment(controller);
        // The PopupMenu only supplies an empty Menu for the fragment to inflate its options into.
        Menu menu = new PopupMenu(controller.get(), counter.counter).getMenu();
        counter.onCreateOptionsMenu(menu, controller.get().getMenuInflater());
        SharedPreferences prefs = PrefsHelper.getInstance(context).preferences;
        assertTrue(menu.findItem(R.id.sound1).isVisible());
        // Each item switches to the next mode and shows the next item: sound to mute, mute to
        // vibration, vibration back to sound. Every getBoolean default is the opposite of the
        // expected value, so a missing key fails too.
        menu.performIdentifierAction(R.id.sound1, 0);
        assertTrue(menu.findItem(R.id.mute).isVisible() && !menu.findItem(R.id.sound1).isVisible());
        assertTrue(prefs.getBoolean("mute", false));
        menu.performIdentifierAction(R.id.mute, 0);
        assertTrue(menu.findItem(R.id.vibrate).isVisible() && !menu.findItem(R.id.mute).isVisible());
        assertTrue(prefs.getBoolean("vibration", false));
        menu.performIdentifierAction(R.id.vibrate, 0);
        assertTrue(menu.findItem(R.id.sound1).isVisible() && !menu.findItem(R.id.vibrate).isVisible());
        assertTrue(prefs.getBoolean("sound", false) && prefs.getBoolean("mediaplayer", false));
        assertTrue(!prefs.getBoolean("mute", true) && !prefs.getBoolean("vibration", true));
        // A tap after the full cycle, back in sound mode, still counts.
        tap(counter, 1);
    }

    @Test
    public void tapSoundIsReleasedWithTheCounterAndMadeAgainWhenItComesBack() {
        // Registers a 100 ms clip with no preparation delay for the tap sound's resource URI, so
        // the shadow MediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.tap_sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        ActivityController<Lansalor_CounterActivity> controller = open("Sound");
        MediaPlayer sound = fragment(controller).tapSoundPlayer;
        // After recreate the old player is released (END) and the new fragment holds a freshly
        // prepared one.
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(fragment(controller).tapSoundPlayer).getState());
    }

    @Test
    public void shareSendsTheArabicAndEnglishText() {
        ActivityController<Lansalor_CounterActivity> controller = open("Share");
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "share.app";
        share.activityInfo.name = "Share";
        // An ACTION_SEND of text/plain now resolves to one activity, which gives the share chooser
        // a target.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
        LansalorCounterFragment counter = fragment(controller);
        Menu menu = new PopupMenu(controller.get(), counter.counter).getMenu();
        counter.onCreateOptionsMenu(menu, controller.get().getMenuInflater());
        menu.performIdentifierAction(R.id.share1, 0);
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the Arabic, a blank line, then the English.
        assertEquals("سُبْحَانَ اللّٰهِ\n\nShare", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dailyReloadRestartsCompletedCountsAndSeedsAMonthOfDuas() throws Exception {
        DatabaseAndDao dao = (DatabaseAndDao) AppUtils.getDatabase(context).lansalorDao();
        // Everything runs on one background thread for Room, and get() blocks until the inserts
        // and the reload finish.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            dao.insert(new LansalorEntity("Done", 33, 33, 40, null, null, null));
            dao.insert(new LansalorEntity("Half", 10, 33, 12, null, null, null));
            dao.database.runInTransaction(dao::loadLansalor);
        }).get();
        // The reload sets a count that reached its target (33 of 33) back to 0 and keeps its total
        // of 40. A partial count (10 of 33) stays as it was.
        assertEquals(0, saved("Done")[0]);
        assertEquals(40, saved("Done")[2]);
        assertEquals(10, saved("Half")[0]);
        Cursor cursor = dao.database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*), MIN(position), MAX(position) FROM DailyDua_Table");
        cursor.moveToFirst();
        // The reload also seeds DailyDua_Table with 31 rows at positions 1 to 31.
        assertEquals(31, cursor.getInt(0));
        assertEquals(1, cursor.getInt(1));
        assertEquals(31, cursor.getInt(2));
        cursor.close();
    }
}
