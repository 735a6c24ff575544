/*
 * Robolectric tests for DiscoverMoreActivity, which picks its first fragment from the
 * "positionfordiscover" extra: 0 daily azkar, 1 daily dua, 2 tasbih list, 3 names of Allah. Each
 * test reads the fragment in R.id.contain, binds list rows by hand, and uses waitFor from
 * LansalorCounterTest to pump the main looper while background database work finishes. Before
 * every test a fake text/plain share target is registered, so share actions start a chooser whose
 * inner intent can be read back.
 */
package lansalor;

import static lansalor.LansalorCounterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.azkar.DuaViewHolder;
import app.compass.LansalorType;
import app.compass.ZikrEntry;
import app.lansalor.db.DatabaseAndDao;
import app.lansalor.db.LansalorEntity;
import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.DiscoverMoreActivity;
import taltadex.qiblafinder.truenorthcompass.activities.Lansalor_CounterActivity;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivityTest.ShadowResultAtFinish;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class DiscoverMoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the full lifecycle, so the chosen fragment is already attached when this
     * returns.
     */
    private DiscoverMoreActivity open(int position) {
        Intent intent = new Intent(context, DiscoverMoreActivity.class).putExtra("positionfordiscover", position);
        return Robolectric.buildActivity(DiscoverMoreActivity.class, intent).setup().get();
    }

    private static Fragment shown(DiscoverMoreActivity activity) {
        // After in-screen navigation, such as a zikr's next button, this returns the fragment that
        // replaced the first one.
        return activity.getSupportFragmentManager().findFragmentById(R.id.contain);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The method waits until the adapter has the row, then creates a holder of view type 0 and
        // binds it directly. The row's views can then be clicked without a layout pass.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private String sharedText() {
        // Share clicks start a chooser. The ACTION_SEND intent with the text is its EXTRA_INTENT.
        // Reading the next started activity consumes it.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @org.junit.Before
    public void letAnAppTakeTextShares() {
        android.content.pm.ResolveInfo share = new android.content.pm.ResolveInfo();
        share.activityInfo = new android.content.pm.ActivityInfo();
        share.activityInfo.packageName = "share.app";
        share.activityInfo.name = "Share";
        // An ACTION_SEND of text/plain now resolves to one activity on the shadow package manager,
        // which gives the share chooser a target.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
    }

    @Test
    public void zikrCounterCountsToItsTargetThenSaysCompleted() {
        DiscoverMoreActivity activity = open(0);
        DailyAzkarFragment azkar = (DailyAzkarFragment) shown(activity);
        // The adapter fills asynchronously and holds one row per ZikrEntry once it is loaded.
        waitFor(() -> azkar.zikarAdapter.getItemCount() == ZikrEntry.values().length);
        row(azkar.zikarRecyclerView, 0).itemView.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shown(activity) instanceof ZikrCounterFragment);
        ZikrCounterFragment zikr = (ZikrCounterFragment) shown(activity);
        // The first zikr opens with its default target of 50.
        assertEquals("/50", zikr.counterTotal.getText().toString());
        zikr.edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_title)).setText("2");
        dialog.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "/2".equals(zikr.counterTotal.getText().toString()));
        // Each tap waits for its count, 1 then 2. The third tap, past the target, shows the
        // completed toast.
        for (int count = 1; count <= 2; count++) {
            String want = String.valueOf(count);
            zikr.counter.performClick();
            waitFor(() -> want.equals(zikr.countingText.getText().toString()));
        }
        zikr.counter.performClick();
        assertEquals(context.getString(R.string.completed_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aZikrCountedToItsTargetStartsAgainFromZero() throws Exception {
        DatabaseAndDao dao = (DatabaseAndDao) AppUtils.getDatabase(context).lansalorDao();
        ZikrEntry entry = ZikrEntry.values()[1];
        // Room queries run on a background thread, and get() blocks until the row (counted 33,
        // target 33, total 70) is stored.
        Executors.newSingleThreadExecutor().submit(() -> dao.insert(new LansalorEntity(entry.getKey(), 33, 33, 70, null, null, null))).get();
        DiscoverMoreActivity activity = open(0);
        DailyAzkarFragment azkar = (DailyAzkarFragment) shown(activity);
        waitFor(() -> azkar.zikarAdapter.getItemCount() == ZikrEntry.values().length);
        row(azkar.zikarRecyclerView, 1).itemView.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shown(activity) instanceof ZikrCounterFragment);
        ZikrCounterFragment zikr = (ZikrCounterFragment) shown(activity);
        waitFor(() -> "/33".equals(zikr.counterTotal.getText().toString()) && "70".equals(zikr.totalLansalorText.getText().toString()));
        assertEquals("0", zikr.countingText.getText().toString());
        android.database.Cursor saved = dao.database.getOpenHelper().getReadableDatabase().query("SELECT counted FROM Lansalor_table WHERE title = ?", new Object[]{entry.getKey()});
        saved.moveToFirst();
        assertEquals(0, saved.getInt(0));
        saved.close();
    }

    @Test
    public void dailyDuaHighlightsTodaysCard() throws Exception {
        DatabaseAndDao dao = (DatabaseAndDao) AppUtils.getDatabase(context).lansalorDao();
        // loadLansalor runs in a transaction on a background thread and seeds the daily dua rows
        // the list shows.
        Executors.newSingleThreadExecutor().submit(() -> dao.database.runInTransaction(dao::loadLansalor)).get();
        DailyDuaFragment dua = (DailyDuaFragment) shown(open(1));
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        // Cards are indexed from day 1, so on the 15th today's card is row 14.
        DuaViewHolder card = (DuaViewHolder) row(dua.recyclerView, today - 1);
        // The list has one card per day of the current month, for example 30 in a 30-day month,
        // even though 31 rows are seeded.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), dua.duaAdapter.getItemCount());
        assertEquals(String.valueOf(today), card.dateView.getText().toString());
        // Only today's card gets the selected_Card1 background, read as a ColorDrawable.
        assertEquals(ContextCompat.getColor(context, R.color.selected_Card1), ((ColorDrawable) card.container.getBackground()).getColor());
        card.itemView.performClick();
        String text = sharedText();
        // A card's share text is its title, a blank line and its zikr, ending with the store link.
        assertTrue(text.startsWith(card.titleView.getText() + "\n\n" + card.zikarView.getText()));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=taltadex.qiblafinder.truenorthcompass"));
    }

    @Test
    public void namesOfAllahListsTheNinetyNine() {
        DiscoverMoreActivity activity = open(3);
        NamesOfAllahFragment names = (NamesOfAllahFragment) shown(activity);
        assertEquals(99, names.recyclerView.getAdapter().getItemCount());
        assertEquals(context.getString(R.string.names_of_allah1), activity.getToolbar().getTitle().toString());
        // The PopupMenu only supplies an empty Menu for the fragment to inflate its options into.
        android.view.Menu menu = new android.widget.PopupMenu(activity, names.recyclerView).getMenu();
        names.onCreateOptionsMenu(menu, activity.getMenuInflater());
        menu.performIdentifierAction(R.id.share1, 0);
        assertTrue(sharedText().startsWith(context.getString(R.string.share_app_message) + "\nhttps://play.google.com/store/apps/details?id="));
    }

    @Test
    public void tasbihRowOpensItsCounter() {
        DiscoverMoreActivity activity = open(2);
        DigitalLansalorFragment tasbih = (DigitalLansalorFragment) shown(activity);
        row(tasbih.recyclerView, 0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A tasbih row starts Lansalor_CounterActivity with that entry's Arabic text and English
        // translation as "arabic" and "eng".
        assertEquals(Lansalor_CounterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LansalorType.values()[0].zikr, next.getStringExtra("arabic"));
        assertEquals(LansalorType.values()[0].engTrans, next.getStringExtra("eng"));
    }

    @Test
    @Config(shadows = ShadowResultAtFinish.class)
    public void backFromTheFirstScreenLeavesWithResult666() {
        DiscoverMoreActivity activity = open(3);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // ShadowResultAtFinish records the result code at finish. Back on the first screen leaves
        // with 666.
        assertEquals(666, ((ShadowResultAtFinish) shadowOf(activity)).resultAtFinish);
    }
}
