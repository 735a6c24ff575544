/*
 * Opens or closes one collapsible section per code. Code 0 instead runs the activity's back
 * handling, and any code above 3 falls to the time-format section. A section that is not VISIBLE,
 * whether GONE or INVISIBLE, counts as closed and opens.
 */
package prayer;

import android.view.View;

import com.dradaro.activities.PrayerSettingsActivity;

/** Clicks of the prayer settings: 0 back, 1..4 open or close the Hijri, method, Asr and time-format sections. */
public final class PrayerSettingsClickListener implements View.OnClickListener {
   private final PrayerSettingsActivity activity;
   private final int code;

   public PrayerSettingsClickListener(PrayerSettingsActivity activity, int code) {
      this.activity = activity;
      this.code = code;
   }

   @Override
   public void onClick(View view) {
      View section;
      View arrow;
      switch (code) {
         case 0:
            activity.onBackPressed();
            return;
         case 1:
            section = activity.getBinding().hijriDateAdjustmentLy.hijridateExtended;
            arrow = activity.getBinding().hijriDateAdjustmentLy.img;
            break;
         case 2:
            section = activity.getBinding().selectCalMethodLy.selectCallExtended;
            arrow = activity.getBinding().selectCalMethodLy.img;
            break;
         case 3:
            section = activity.getBinding().calAsrTimeLy.extended;
            arrow = activity.getBinding().calAsrTimeLy.img;
            break;
         default:
            section = activity.getBinding().timeFormatLy.extended;
            arrow = activity.getBinding().timeFormatLy.img;
            break;
      }
      boolean open = section.getVisibility() != View.VISIBLE;
      section.setVisibility(open ? View.VISIBLE : View.GONE);
      // Example: a GONE section becomes VISIBLE and its arrow turns to 90 degrees. The next click
      // sets it to GONE and turns the arrow back to 0.
      arrow.setRotation(open ? 90f : 0f);
   }
}
