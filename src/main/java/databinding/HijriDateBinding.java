/*
 * Holds the views of the Hijri adjustment section, passed in already found: the radio group with
 * five RadioButton choices, the extended panel, the description text and img. The arguments come
 * in alphabetical order of their names after root. Five of them are RadioButtons in a row, so a
 * swap compiles and only shows as a wrong choice on screen. hijriDate, hijriDateAdjstment, line
 * and merged are constructor arguments only, so none of them can be read from this binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the Hijri date adjustment section of the prayer settings. */
public final class HijriDateBinding {
   public final ConstraintLayout root;
   public final RadioGroup checkgroup;
   public final TextView hijriDateDes;
   public final ConstraintLayout hijridateExtended;
   public final ImageView img;
   public final RadioButton none;
   public final RadioButton onedayago;
   public final RadioButton onedayahead;
   public final RadioButton twodayahead;
   public final RadioButton twodaysago;

   public HijriDateBinding(ConstraintLayout root, RadioGroup checkgroup, TextView hijriDate, ConstraintLayout hijriDateAdjstment,
                           TextView hijriDateDes, ConstraintLayout hijridateExtended, ImageView img, View line,
                           RadioButton none, RadioButton onedayago, RadioButton onedayahead, RadioButton twodayahead,
                           RadioButton twodaysago, int merged) {
      this.root = root;
      this.checkgroup = checkgroup;
      this.hijriDateDes = hijriDateDes;
      this.hijridateExtended = hijridateExtended;
      this.img = img;
      this.none = none;
      this.onedayago = onedayago;
      this.onedayahead = onedayahead;
      this.twodayahead = twodayahead;
      this.twodaysago = twodaysago;
   }
}
