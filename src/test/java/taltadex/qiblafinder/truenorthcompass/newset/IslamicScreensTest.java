package taltadex.qiblafinder.truenorthcompass.newset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.ads.AdErrorListener;

import lansalor.LansalorCounterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DigiTasbihCounterActivity;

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
    }
}
