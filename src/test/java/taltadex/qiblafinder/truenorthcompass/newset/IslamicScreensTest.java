package taltadex.qiblafinder.truenorthcompass.newset;

import static lansalor.LansalorCounterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdErrorListener;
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

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DailyAzkarActivity;
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DigiTasbihCounterActivity;
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DuaAndAzkarActivity;

@RunWith(RobolectricTestRunner.class)
public class IslamicScreensTest {
    @Test
    public void counterScreenShowsTheCounterAndSharesItsText() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DigiTasbihCounterActivity.class)
                .putExtra("arabic", "سبحان الله").putExtra("eng", "SubhanAllah");
        DigiTasbihCounterActivity activity = Robolectric.buildActivity(DigiTasbihCounterActivity.class, start).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof LansalorCounterFragment);

        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "share.app";
        share.activityInfo.name = "Share";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
        ((AdErrorListener) activity).onAdError(2, "SubhanAllah", "33");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("SubhanAllah\n\n33", shared.getStringExtra(Intent.EXTRA_TEXT));

        Menu modes = ((MaterialToolbar) activity.findViewById(R.id.toolbar_discover1)).getMenu();
        for (int[] step : new int[][]{{R.id.sound1, R.id.mute}, {R.id.mute, R.id.vibrate}, {R.id.vibrate, R.id.sound1}}) {
            modes.performIdentifierAction(step[0], 0);
            assertTrue(modes.findItem(step[1]).isVisible() && !modes.findItem(step[0]).isVisible());
        }
    }

    private static DailyAzkarFragment azkarList(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DailyAzkarFragment) return (DailyAzkarFragment) fragment;
        }
        return null;
    }

    /** Count on the first azkar card opens the counter over the list, with the card's text and target. */
    private static void countFirstCard(FragmentActivity activity) {
        waitFor(() -> azkarList(activity) != null && azkarList(activity).zikarAdapter.getItemCount() == ZikrEntry.values().length);
        RecyclerView list = azkarList(activity).zikarRecyclerView;
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(card, 0);
        String counts = ((TextView) card.itemView.findViewById(R.id.date)).getText().toString();
        card.itemView.findViewById(R.id.btn_next).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.contain) instanceof ZikrCounterFragment);
        ZikrCounterFragment counter = (ZikrCounterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contain);
        waitFor(() -> counts.endsWith(counter.counterTotal.getText().toString()));
        assertEquals(((TextView) card.itemView.findViewById(R.id.zikar)).getText().toString(), counter.zikar.getText().toString());
    }

    @Test
    public void countOnAnAzkarCardOpensItsCounterOnBothAzkarScreens() {
        countFirstCard(Robolectric.buildActivity(DailyAzkarActivity.class).setup().get());

        DuaAndAzkarActivity duaAndAzkar = Robolectric.buildActivity(DuaAndAzkarActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) duaAndAzkar.findViewById(R.id.bottomnvigation)).setSelectedItemId(R.id.nav_azkar);
        countFirstCard(duaAndAzkar);
        duaAndAzkar.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(duaAndAzkar.getSupportFragmentManager().findFragmentById(R.id.contain));
    }

    @Test
    public void duaAndAzkarBottomNavigationTurnsThePager() {
        DuaAndAzkarActivity activity = Robolectric.buildActivity(DuaAndAzkarActivity.class).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.duandzikarviewpager);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = activity.findViewById(R.id.bottomnvigation);
        nav.setSelectedItemId(R.id.nav_azkar);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        assertEquals(R.id.nav_dua, nav.getSelectedItemId());
    }
}
