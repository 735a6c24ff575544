/*
 * Gathers the prayer-settings screen into section bindings, each built beforehand by the caller,
 * plus the toolbar. calAsrTimeLy and timeFormatLy are both SettingsSectionBinding and differ only
 * in which of its constructors built them, so passing them in the wrong order compiles. adLayout,
 * banner, bannerContainer and merged are constructor arguments only and are not held.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of activity_prayer_settings: its four sections and its toolbar. */
public final class PrayerSettingsBinding {
   public final ConstraintLayout root;
   public final SettingsSectionBinding calAsrTimeLy;
   public final HijriDateBinding hijriDateAdjustmentLy;
   public final SelectCalMethodBinding selectCalMethodLy;
   public final SettingsSectionBinding timeFormatLy;
   public final MaterialToolbar toolbarSetting;

   public PrayerSettingsBinding(ConstraintLayout root, ConstraintLayout adLayout, FrameLayout banner, FrameLayout bannerContainer,
                                SettingsSectionBinding calAsrTimeLy, HijriDateBinding hijriDateAdjustmentLy,
                                SelectCalMethodBinding selectCalMethodLy, SettingsSectionBinding timeFormatLy,
                                MaterialToolbar toolbarSetting, int merged) {
      this.root = root;
      this.calAsrTimeLy = calAsrTimeLy;
      this.hijriDateAdjustmentLy = hijriDateAdjustmentLy;
      this.selectCalMethodLy = selectCalMethodLy;
      this.timeFormatLy = timeFormatLy;
      this.toolbarSetting = toolbarSetting;
   }
}
