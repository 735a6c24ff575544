/*
 * Handles tab picks on the set-location bottom sheet of QiblaActivity. Each pick first goes
 * through QiblaUiKt.toggleInputViews with the tab position, and the listener acts only when that
 * call returns true. Tab 0 brings up the keyboard on the address field. Tab 1 turns the field into
 * a read-only display of the address of the activity's stored locationInfo, first opening the
 * permission sheet when f_2.z(activity).c() is false. Unselect and reselect events are ignored.
 */
package app.ui;

import android.widget.AutoCompleteTextView;

import com.google.android.material.tabs.TabLayout;

import h6.f_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import location.LocationInfo;
import helpers.AddressResolver;
import app.maps.helpers.MapUtils;
import qibla.ui.QiblaUiKt;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

/**
 * Reacts to the tab chosen on the set-location sheet by switching between manual entry and
 * the device location.
 */
public final class LocationTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Supplies locationInfo and hosts the keyboard calls and the permission sheet.
     */
    public final QiblaActivity activity;
    /**
     * Passed unchanged to toggleInputViews. It is fixed at construction, so this listener keeps
     * the value it was built with even if location is switched later.
     */
    public final boolean isLocationOn;
    public final AutoCompleteTextView locationAddress;
    /**
     * Only handed to toggleInputViews; this listener does not change it in any other way.
     */
    public final AutoCompleteTextView noInternet;
    /**
     * Dismissed only on tab 1, when the permission sheet is opened in its place.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public LocationTabListener(QiblaActivity activity, boolean isLocationOn, AutoCompleteTextView locationAddress, AutoCompleteTextView noInternet, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity;
        this.isLocationOn = isLocationOn;
        this.locationAddress = locationAddress;
        this.noInternet = noInternet;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab locationResult) {
        // A null result is passed on as status 0. The checks below test for null separately, so a
        // null result runs neither branch.
        int locationResultStatus = locationResult != null ? locationResult.getPosition() : 0;
        AutoCompleteTextView addressView = this.locationAddress;
        f_2.l(addressView, "$locationAddress");
        AutoCompleteTextView noInternetView = this.noInternet;
        f_2.l(noInternetView, "$noInternet");
        // A false result ends the pick here, and neither tab branch runs.
        if (QiblaUiKt.toggleInputViews(this.activity, this.isLocationOn, locationResultStatus, addressView, noInternetView)) {
            Integer locaResultStatus = locationResult != null ? locationResult.getPosition() : null;
            if (locaResultStatus != null && locaResultStatus.intValue() == 0) {
                QiblaUiKt.showKeyboardForLocation(this.activity, addressView);
            } else if (locaResultStatus != null && locaResultStatus.intValue() == 1) {
                // When f_2.z(activity).c() is false, the permission sheet opens and this sheet is
                // dismissed. Its id 0 callback reopens the set-location sheet if the result is
                // false.
                if (!f_2.z(this.activity).c()) {
                    QiblaActivity qiblaActivity = this.activity;
                    // The permission sheet is shown before this sheet is dismissed, and the steps
                    // after this if still run, so the field is locked even while permission is
                    // pending.
                    MapUtils.showPermissionBottomSheet(qiblaActivity, new ActivityCallbackLambda(qiblaActivity, 0));
                    this.bottomSheetDialog.dismiss();
                }
                // Keyboard and focus are dropped first, so the field leaves edit mode before it is
                // made unfocusable by touch.
                MapUtils.hideKeyboard(this.activity);
                addressView.clearFocus();
                LocationInfo locationInfo = this.activity.locationInfo;
                // With no stored current location, the field keeps its text. Otherwise the
                // resolved address is written into it.
                if (locationInfo != null) {
                    // Uses the stored locationInfo rather than a fresh fix, so the shown address
                    // is that of the last location the activity saved.
                    AddressResolver.resolveAddress(this.activity, this.activity, locationInfo.latitude, locationInfo.longitude, new SetTextLambda(addressView, 1));
                }
                // The field is locked afterwards so the resolved address cannot be typed over.
                addressView.setCursorVisible(false);
                // This listener never turns the cursor or touch focus back on. Making the field
                // editable again after tab 0 is picked rests on toggleInputViews or
                // showKeyboardForLocation.
                addressView.setFocusableInTouchMode(false);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
