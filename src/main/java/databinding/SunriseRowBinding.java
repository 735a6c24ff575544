/*
 * Holds the sunrise row's views, passed in already found. Unlike a prayer row it has just three
 * mode icons, and it keeps root private behind getRoot. iconParent, rootView and merged are
 * constructor arguments only. Three ConstraintLayouts lead the argument list, so root must come
 * first or getRoot returns another layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the sunrise row of activity_main: its time, its three alarm-mode icons and its name. */
public final class SunriseRowBinding {
   private final ConstraintLayout root;
   public final TextView time;
   public final ImageView offIcon;
   public final ImageView onIcon;
   public final ImageView vibrationIcon;
   public final TextView title;

   public SunriseRowBinding(ConstraintLayout root, ConstraintLayout iconParent, ConstraintLayout rootView, TextView time,
                            ImageView off, ImageView on, ImageView vibration, TextView title, int merged) {
      this.root = root;
      this.time = time;
      this.offIcon = off;
      this.onIcon = on;
      this.vibrationIcon = vibration;
      this.title = title;
   }

   public ConstraintLayout getRoot() {
      return root;
   }
}
