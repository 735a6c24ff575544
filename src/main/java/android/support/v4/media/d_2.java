package android.support.v4.media;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the sunrise row of activity_main: its time, its three alarm-mode icons and its name. */
public final class d_2 {
   private final ConstraintLayout root;
   public final TextView time;
   public final ImageView A;
   public final ImageView B;
   public final ImageView C;
   public final TextView title;

   public d_2(ConstraintLayout root, ConstraintLayout iconParent, ConstraintLayout rootView, TextView time,
              ImageView off, ImageView on, ImageView vibration, TextView title, int merged) {
      this.root = root;
      this.time = time;
      this.A = off;
      this.B = on;
      this.C = vibration;
      this.title = title;
   }

   public ConstraintLayout a() {
      return root;
   }
}
