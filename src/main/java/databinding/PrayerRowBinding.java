/*
 * Holds the views of one prayer row and can be built through any of three constructors, all of
 * which end in the first. title and labelText always refer to the same TextView, so code using
 * either name reaches the row's label. The merged and flags ints only choose a constructor and are
 * not stored.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one prayer row of activity_main: its time, its five alarm-mode icons and its name. */
public final class PrayerRowBinding {
   public final ConstraintLayout root;
   public final TextView time;
   public final ImageView fullAdhanIcon;
   public final ImageView offIcon;
   public final ImageView onIcon;
   public final ImageView shortAdhanIcon;
   public final ImageView vibrationIcon;
   public final TextView title;
   public final TextView labelText;

   /**
    * The five icon arguments share the ImageView type, so only the caller keeps their order right.
    */
   public PrayerRowBinding(ConstraintLayout root, TextView time, ImageView fullAdhanIcon, ImageView offIcon,
                           ImageView onIcon, ImageView shortAdhanIcon, ImageView vibrationIcon, TextView title, int merged) {
      this.root = root;
      this.time = time;
      this.fullAdhanIcon = fullAdhanIcon;
      this.offIcon = offIcon;
      this.onIcon = onIcon;
      this.shortAdhanIcon = shortAdhanIcon;
      this.vibrationIcon = vibrationIcon;
      this.title = title;
      this.labelText = title;
   }

   /**
    * Takes labelText before vibrationIcon, the reverse of the other constructors; their types
    * differ, so a mix-up there fails to compile.
    */
   public PrayerRowBinding(ConstraintLayout root, TextView time, ImageView fullAdhanIcon, ImageView offIcon,
                           ImageView onIcon, ImageView shortAdhanIcon, TextView labelText, ImageView vibrationIcon) {
      this(root, time, fullAdhanIcon, offIcon, onIcon, shortAdhanIcon, vibrationIcon, labelText, 0);
   }

   public PrayerRowBinding(ConstraintLayout root, TextView time, ImageView fullAdhanIcon, ImageView offIcon,
                           ImageView onIcon, ImageView shortAdhanIcon, ImageView vibrationIcon, TextView title, int merged, int flags) {
      this(root, time, fullAdhanIcon, offIcon, onIcon, shortAdhanIcon, vibrationIcon, title, merged);
   }
}
