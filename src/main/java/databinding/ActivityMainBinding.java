/*
 * Holds the views of the prayer-times screen; the caller passes every row binding and container
 * already found. The five prayers share PrayerRowBinding, the sunrise row has its own type, and
 * the banner and timer come from their own binding types. Five arguments share the
 * PrayerRowBinding type, so passing two rows in swapped order still compiles. Only the header line
 * is looked up here, from root.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import notification.NotificationBannerBinding;
import taltadex.qiblafinder.truenorthcompass.R;
import views.TimerViewHolder;

/** Views of activity_main, the prayer-times screen. */
public final class ActivityMainBinding {
   public final ConstraintLayout root;
   public final PrayerRowBinding asarly;
   public final FrameLayout banner;
   public final PrayerRowBinding duharly;
   public final PrayerRowBinding fajarly;
   public final PrayerRowBinding ishaly;
   public final PrayerRowBinding margibly;
   public final NotificationBannerBinding notiPermBanner;
   public final SunriseRowBinding sunrisely;
   public final MaterialToolbar toolbarPrayerTimes;
   public final TimerViewHolder toplyoutTimer;
   /**
    * Not a constructor argument: it is built from root's headerText view, so its TextView is null
    * when the layout has no view with that id.
    */
   public final Header headerLayout;

   public ActivityMainBinding(ConstraintLayout root, PrayerRowBinding asarly, FrameLayout banner, PrayerRowBinding duharly,
                              PrayerRowBinding fajarly, PrayerRowBinding ishaly, PrayerRowBinding margibly,
                              NotificationBannerBinding notiPermBanner, SunriseRowBinding sunrisely, MaterialToolbar toolbarPrayerTimes,
                              TimerViewHolder toplyoutTimer) {
      this.root = root;
      this.asarly = asarly;
      this.banner = banner;
      this.duharly = duharly;
      this.fajarly = fajarly;
      this.ishaly = ishaly;
      this.margibly = margibly;
      this.notiPermBanner = notiPermBanner;
      this.sunrisely = sunrisely;
      this.toolbarPrayerTimes = toolbarPrayerTimes;
      this.toplyoutTimer = toplyoutTimer;
      this.headerLayout = new Header(root.findViewById(R.id.headerText));
   }

   /** The header line that the app's subclass fills. */
   public static final class Header {
      public final TextView headerText;

      /**
       * Package-private, so Header instances are made within this package, here by the
       * ActivityMainBinding constructor.
       */
      Header(TextView headerText) {
         this.headerText = headerText;
      }
   }
}
