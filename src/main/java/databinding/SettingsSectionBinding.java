/*
 * One binding type serves two settings sections, and the constructor used decides which views fill
 * the shared fields. Overloads differ at the second parameter: a ConstraintLayout selects the Asr
 * form, a RadioGroup the time-format form. In both forms firstOption and secondOption are the
 * section's two radio buttons in the order given. calAsrTimeDes and timeFormatDes are the same
 * TextView, so either name gives the section's description whatever the section.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of a two-option section of the prayer settings (Asr fiqa, or 12/24 h time format). */
public final class SettingsSectionBinding {
   public final ConstraintLayout root;
   public final ConstraintLayout extended;
   public final RadioGroup checkgroup;
   public final RadioButton firstOption;
   public final RadioButton secondOption;
   public final ImageView img;
   public final TextView calAsrTimeDes;
   public final TextView timeFormatDes;

   /** The Asr section. */
   public SettingsSectionBinding(ConstraintLayout root, ConstraintLayout calAsarTimeExtended, ConstraintLayout calAsrTime,
                                 RadioGroup checkgroup, RadioButton hanabliCheck, RadioButton hanafiCheck, ImageView img,
                                 TextView tvCalAsrTime, TextView tvCalAsrTimeDes) {
      this.root = root;
      this.extended = calAsarTimeExtended;
      this.checkgroup = checkgroup;
      // hanabliCheck becomes firstOption and hanafiCheck secondOption, so code that picks by
      // position must follow this mapping.
      this.firstOption = hanabliCheck;
      this.secondOption = hanafiCheck;
      this.img = img;
      this.calAsrTimeDes = tvCalAsrTimeDes;
      this.timeFormatDes = tvCalAsrTimeDes;
   }

   /** The time-format section. */
   public SettingsSectionBinding(ConstraintLayout root, RadioGroup checkgroup, RadioButton hr12check, RadioButton hr24check,
                                 ImageView img, ConstraintLayout timeFormat, TextView timeFormatDes,
                                 ConstraintLayout timeFormatExtended, TextView tvTimeFormat) {
      this.root = root;
      this.extended = timeFormatExtended;
      this.checkgroup = checkgroup;
      // hr12check becomes firstOption and hr24check secondOption.
      this.firstOption = hr12check;
      this.secondOption = hr24check;
      this.img = img;
      this.calAsrTimeDes = timeFormatDes;
      this.timeFormatDes = timeFormatDes;
   }
}
