/*
 * Applies the location chosen in the set-location bottom sheet to a QiblaActivity and then closes
 * the sheet. On the first tab it looks for the typed text among the activity's cities. On a match
 * it copies that city's coordinates into the activity, recomputes the Qibla bearing and updates
 * the labels; with no match it shows a toast. Other tabs call QiblaUiKt.refreshLocation instead.
 */
package app.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import h6.f_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.maps.helpers.MapUtils;
import model.CityEntry;
import ra.b_2;
import ra.d_2;
import qibla.ui.QiblaUiKt;
import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

public final class SetLocationClickListener implements View.OnClickListener {

    public final boolean useCurrentLocation;
    public final QiblaActivity activity;
    public final TabLayout tabLayout;
    public final BottomSheetDialog bottomSheetDialog;
    public final AutoCompleteTextView locationInput;

    public SetLocationClickListener(boolean useCurrentLocation, QiblaActivity activity, TabLayout tabLayout, BottomSheetDialog bottomSheetDialog, AutoCompleteTextView locationInput) {
        this.useCurrentLocation = useCurrentLocation;
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.bottomSheetDialog = bottomSheetDialog;
        this.locationInput = locationInput;
    }

    @Override
    public final void onClick(View it) {
        QiblaActivity qiblaActivity = this.activity;
        f_2.m(qiblaActivity, "$this_openSetLocationBotSheet");
        BottomSheetDialog appBottomSheetDialog = this.bottomSheetDialog;
        f_2.m(appBottomSheetDialog, "$bottomSheetDialog");
        boolean useCurrentLocation = this.useCurrentLocation;
        TabLayout tabLayout = this.tabLayout;
        // The location work runs when useCurrentLocation is set, when f_2.z(activity).c() is
        // false, or when tab 1 is not selected. With tab 1 selected, c() true and
        // useCurrentLocation false, the sheet is only dismissed.
        if (useCurrentLocation || !f_2.z(qiblaActivity).c() || tabLayout.getSelectedTabPosition() != 1) {
            MapUtils.hideKeyboard(qiblaActivity);
            if (tabLayout.getSelectedTabPosition() == 0) {
                Iterable<CityEntry> cityList = qiblaActivity.cities;
                List matches = new ArrayList();
                Iterator iterator = cityList.iterator();
                EditText editText = this.locationInput;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    CityEntry city = (CityEntry) element;
                    // Each city becomes a label "City, Country", so Cairo and Egypt give "Cairo,
                    // Egypt". Each label is checked through f_2.c against the whole typed text,
                    // and every city that passes goes into matches in list order.
                    if (f_2.c(city.getCity() + ", " + city.getCountry(), editText.getText().toString())) {
                        matches.add(element);
                    }
                }
                b_2 appLogger = d_2.a;
                appLogger.h("toast-->>111");
                appLogger.b(matches.toString());
                Boolean isLocationMatched = !matches.isEmpty();
                if (isLocationMatched) {
                    appLogger.h("toast-->>222");
                    appLogger.b(matches.toString());
                    QiblaActivity targetActivity = qiblaActivity;
                    // An empty previousAddress only adds logging here and does not change what is
                    // stored next.
                    Boolean shouldStore = targetActivity.previousAddress.length() == 0;
                    if (shouldStore) {
                        appLogger.h("toast--->33");
                        appLogger.b(matches.toString());
                    }
                    // The current address is copied into previousAddress before the typed text
                    // replaces it; swapping these steps would lose the old address.
                    String lastAddress = qiblaActivity.address;
                    f_2.m(lastAddress, "<set-?>");
                    targetActivity.previousAddress = lastAddress;
                    String newAddress = editText.getText().toString();
                    f_2.m(newAddress, "<set-?>");
                    targetActivity.address = newAddress;
                    // Only the first match is used. Double.parseDouble throws
                    // NumberFormatException on a non-numeric coordinate, and by then the address
                    // has already changed.
                    targetActivity.latitude = Double.parseDouble(((CityEntry) matches.get(0)).getLatitude());
                    targetActivity.longitude = Double.parseDouble(((CityEntry) matches.get(0)).getLongitude());
                    qiblaActivity.permissionGranted.setValue(true);
                    qiblaActivity.qiblaDegree.setValue(QiblaUiKt.calculateQiblaBearing(qiblaActivity.latitude, qiblaActivity.longitude));
                    QiblaUiKt.updateLocationLabels(qiblaActivity);
                } else {
                    Toast.makeText(qiblaActivity.getApplicationContext(), qiblaActivity.getString(R.string.toast_map), Toast.LENGTH_SHORT).show();
                }
            } else {
                b_2 appLogger2 = d_2.a;
                appLogger2.h("toast--444");
                appLogger2.b("else calling");
                QiblaUiKt.refreshLocation(qiblaActivity);
            }
            // The city path, the no-match toast path and the refresh path all end here:
            // rotationAngle is reset to 0 and then the sheet closes.
            qiblaActivity.rotationAngle.setValue(0.0f);
            appBottomSheetDialog.dismiss();
        } else {
            appBottomSheetDialog.dismiss();
        }
    }
}
