/*
 * One listener class serves four radio groups, chosen by code, and any code above 2 is treated as
 * the calculation method. Each branch writes the choice to PrefsHelper, updates the section's
 * summary text and sets a flag on the activity. applyCalculationMethod works the other way,
 * checking the saved method's button and showing its label.
 */
package prayer;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.batoulapps.adhan.CalculationMethod;
import com.dradaro.activities.PrayerSettingsActivity;

import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.R;
import databinding.SelectCalMethodBinding;
import util.PrayerUtils;

/** Choices of the prayer settings: 0 Hijri offset, 1 Asr fiqa, 2 time format, 3 calculation method. */
public final class PrayerSettingsCheckListener implements RadioGroup.OnCheckedChangeListener {
   /**
    * Ordered from two days back to two days ahead, with OFFSET_LABELS parallel to it. The stored
    * offset is the index minus 2, so the none button sits at index 2.
    */
   private static final int[] OFFSETS = {R.id.twodaysago, R.id.onedayago, R.id.none, R.id.onedayahead, R.id.twodayahead};
   private static final int[] OFFSET_LABELS = {R.string.two_days_ago, R.string.one_days_ago, R.string.none,
           R.string.one_days_ahead, R.string.two_days_ahead};
   /** In the order of the Adhan library's methods. */
   private static final int[] METHODS = {R.id.muslim_world, R.id.egyptian, R.id.karachi, R.id.umm_al_qura, R.id.dubai,
           R.id.moon_sighting_committee, R.id.north_america, R.id.kuwait, R.id.qatar, R.id.singapore, R.id.other};

   private final PrayerSettingsActivity activity;
   private final int code;

   public PrayerSettingsCheckListener(PrayerSettingsActivity activity, int code) {
      this.activity = activity;
      this.code = code;
   }

   /** Checks the saved calculation method in the list and shows its name. */
   public static void applyCalculationMethod(PrayerSettingsActivity activity) {
      String saved = PrefsHelper.getInstance(activity).getCalculationMethod();
      // The enum ordinal indexes METHODS directly, and the change handler maps back through
      // values() by position, so METHODS must keep the enum's order.
      int id = METHODS[PrayerUtils.calculationMethod(saved).ordinal()];
      SelectCalMethodBinding section = activity.getBinding().selectCalMethodLy;
      section.checkgroup.check(id);
      // The summary copies the button's own text, so it follows the screen's language, and both
      // summary views get the same label.
      CharSequence label = ((RadioButton) section.checkgroup.findViewById(id)).getText();
      section.selectCallDestv.setText(label);
      section.selectCallDestv22.setText(label);
   }

   private static int indexOf(int[] ids, int id) {
      for (int i = 0; i < ids.length; i++) {
         if (ids[i] == id) {
            return i;
         }
      }
      return -1;
   }

   @Override
   public void onCheckedChanged(RadioGroup group, int checkedId) {
      PrefsHelper prefs = PrefsHelper.getInstance(activity);
      if (code == 0) {
         int offset = indexOf(OFFSETS, checkedId);
         // RadioGroup reports -1 after clearCheck; that id is in no table, so nothing is stored.
         if (offset < 0) {
            return;
         }
         // Example: onedayago is at index 1, so -1 is stored.
         prefs.setHijriAdjustment(offset - 2);
         activity.getBinding().hijriDateAdjustmentLy.hijriDateDes.setText(OFFSET_LABELS[offset]);
         activity.isHijriDateChanged = true;
      } else if (code == 1) {
         // Any id other than the first option's counts as the second choice. The values 1 and 2
         // are the codes CalcParams.create reads as Shafi and Hanafi.
         boolean standard = checkedId == activity.getBinding().calAsrTimeLy.firstOption.getId();
         prefs.setFiqa(standard ? 1 : 2);
         activity.getBinding().calAsrTimeLy.calAsrTimeDes.setText(standard ? R.string.fiqa : R.string.fiqa_hanafi);
         activity.isFiqaChanged = true;
      } else if (code == 2) {
         // Only the second option means 24-hour; every other id stores 12-hour.
         boolean hours24 = checkedId == activity.getBinding().timeFormatLy.secondOption.getId();
         prefs.set24HourFormat(hours24);
         activity.getBinding().timeFormatLy.timeFormatDes.setText(hours24 ? R.string.hr24 : R.string.hr12);
         activity.is24HourChecked = true;
      } else {
         int method = indexOf(METHODS, checkedId);
         // An id of -1 from a cleared group returns here before anything is stored.
         if (method < 0) {
            return;
         }
         // Stored as the enum name with spaces, e.g. MOON_SIGHTING_COMMITTEE becomes "MOON
         // SIGHTING COMMITTEE". This is the form CalcMethods.labelOf turns back and
         // SwitchCheckListener writes.
         prefs.setCalculationMethod(CalculationMethod.values()[method].name().replace('_', ' '));
         CharSequence label = ((RadioButton) group.findViewById(checkedId)).getText();
         activity.getBinding().selectCalMethodLy.selectCallDestv.setText(label);
         activity.getBinding().selectCalMethodLy.selectCallDestv22.setText(label);
         activity.isSelectMethodChanged = true;
      }
   }
}
