/*
 * Holds the permission banner's root and its two texts for callers to fill.
 */
package notification;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the notification / exact-alarm permission banner of activity_main. */
public final class NotificationBannerBinding {
   /**
    * Private, so callers reach the root only through getRoot.
    */
   private final ConstraintLayout root;
   public final TextView titleText;
   public final TextView allowText;

   /**
    * bellIcon, iconParent, rootView and merged are accepted but not stored.
    */
   public NotificationBannerBinding(ConstraintLayout root, ImageView bellIcon, ConstraintLayout iconParent,
                                    ConstraintLayout rootView, TextView titleText, TextView allowText, int merged) {
      this.root = root;
      this.titleText = titleText;
      this.allowText = allowText;
   }

   public ConstraintLayout getRoot() {
      return root;
   }
}
