/*
 * Groups the views of one prayer's alarm-settings screen, passed in already found, so the settings
 * activity can read and wire them. The constructor takes root first, then eighteen views in
 * alphabetical order of their names. It keeps ten as fields: root, the toolbar, checkgroup, four
 * radio buttons, the two texts and the time picker. Many arguments share the ConstraintLayout,
 * RadioButton or FrameLayout type, so two of them passed in swapped order still compile. A view
 * that is only a constructor argument cannot be reached through this binding; using one needs a
 * new field and its assignment.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of activity_notification_setting, the alarm settings of one prayer. */
public final class ActivityNotificationSettingBinding {
   public final ConstraintLayout root;
   public final TextView alarmTypeDes;
   public final RadioButton beepcheck;
   public final RadioGroup checkgroup;
   public final RadioButton clipcheck;
   public final RadioButton fullazancheck;
   public final RadioButton mutecheck;
   public final ConstraintLayout timepicker;
   public final MaterialToolbar toolbarPrayarSetting;
   public final TextView tvCalAsrTime;

   public ActivityNotificationSettingBinding(ConstraintLayout root, ConstraintLayout adLayout, TextView alarmTypeDes,
                                             ConstraintLayout alarmTypeExtended, ConstraintLayout alarmtypeEx,
                                             FrameLayout banner, FrameLayout bannerContainer, RadioButton beepcheck,
                                             TextView changetimeTv, RadioGroup checkgroup, RadioButton clipcheck,
                                             TextView customTime, RadioButton fullazancheck, ImageView img11,
                                             RadioButton mutecheck, ConstraintLayout timepicker,
                                             MaterialToolbar toolbarPrayarSetting, TextView tvCalAsrTime,
                                             RadioButton vibrationcheck) {
      this.root = root;
      this.alarmTypeDes = alarmTypeDes;
      this.beepcheck = beepcheck;
      this.checkgroup = checkgroup;
      this.clipcheck = clipcheck;
      this.fullazancheck = fullazancheck;
      this.mutecheck = mutecheck;
      this.timepicker = timepicker;
      this.toolbarPrayarSetting = toolbarPrayarSetting;
      this.tvCalAsrTime = tvCalAsrTime;
   }
}
