/*
 * Handles the moon-sighting switch. Its state goes to the isswitchon preference, and the method
 * list is hidden while the switch is on. Turning it on saves the committee's method and shows that
 * label; turning it off checks Muslim World League in the list.
 */
package prayer;

import android.view.View;
import android.widget.CompoundButton;

import com.dradaro.activities.PrayerSettingsActivity;

import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.R;

/** The moon-sighting switch of the prayer settings: on, the method is the committee's and the list hides. */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
   private final PrayerSettingsActivity activity;

   public SwitchCheckListener(PrayerSettingsActivity activity, int code) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean checked) {
      PrefsHelper prefs = PrefsHelper.getInstance(activity);
      prefs.prefs.edit().putBoolean("isswitchon", checked).apply();
      activity.getBinding().selectCalMethodLy.selectCalMethodExtended.setVisibility(checked ? View.GONE : View.VISIBLE);
      if (checked) {
         // The space-separated name matches the form the method list stores and
         // CalcMethods.labelOf reads.
         prefs.setCalculationMethod("MOON SIGHTING COMMITTEE");
         activity.getBinding().selectCalMethodLy.selectCallDestv.setText(R.string.moon_sighting_committee);
         activity.getBinding().selectCalMethodLy.selectCallDestv22.setText(R.string.moon_sighting_committee);
      } else {
         // Clearing first makes the group report a change even if Muslim World League was already
         // checked, because RadioGroup.check does nothing for the id that is already checked.
         activity.getBinding().selectCalMethodLy.checkgroup.clearCheck();
         activity.getBinding().selectCalMethodLy.checkgroup.check(R.id.muslim_world);
      }
      activity.isSelectMethodChanged = true;
   }
}
