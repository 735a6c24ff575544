/*
 * Handles three kinds of taps on a QiblaActivity, chosen by buttonIndex. Index 0 opens a
 * calibration bottom sheet whose OK button closes it through a DismissClickListener. Index 1 opens
 * the set-location sheet when isLocationEnabled() is true on the object returned by h6.f_2.z, and
 * otherwise opens a permission sheet. Any other index acts as the back button.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

import app.maps.helpers.MapUtils;
import qibla.ui.QiblaUiKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;

public final class QiblaClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final QiblaActivity qiblaActivity;

    public QiblaClickListener(QiblaActivity qiblaActivity, int i) {
        this.buttonIndex = i;
        this.qiblaActivity = qiblaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                Object result;
                QiblaActivity this_initClicks = this.qiblaActivity;
                h6.f_2.m(this_initClicks, "$this_initClicks");
                // Any Throwable raised while building or showing the sheet goes to h6.f_2.q. The
                // result then passes through w8.f_2.a, and a non-null Throwable from it is logged
                // with the itasd prefix, not rethrown.
                try {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this_initClicks);
                    View inflate = LayoutInflater.from(this_initClicks).inflate(R.layout.bottom_sheet_calibration_qibla, null);
                    h6.f_2.l(inflate, "inflate(...)");
                    bottomSheetDialog.setContentView(inflate);
                    // The cast has no null check, so a layout without okBtn11ID makes the later
                    // calls on the button throw, and the catch below receives that.
                    AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.okBtn11ID);
                    BottomSheetDialog bottomSheetDialog2 = bottomSheetDialog;
                    bottomSheetDialog2.show();
                    // getWindow may return null, in which case the sheet stays shown and only the
                    // navigation-bar colour step is skipped.
                    Window window = bottomSheetDialog.getWindow();
                    if (window != null) {
                        window.setNavigationBarColor(ContextCompat.getColor(this_initClicks, R.color.color_black_3));
                    }
                    appCompatButton.setClipToOutline(true);
                    // Type 4 acts like every other DismissClickListener type: the OK button just
                    // closes this sheet.
                    appCompatButton.setOnClickListener(new DismissClickListener(bottomSheetDialog2, 4));
                    result = w8.j_2.a;
                } catch (Throwable e) {
                    result = h6.f_2.q(e);
                }
                Throwable error = w8.f_2.a(result);
                if (error != null) {
                    ra.d_2.a.b("itasd-->>" + error);
                    return;
                }
                return;

            case 1:
                QiblaActivity this_initClicks2 = this.qiblaActivity;
                h6.f_2.m(this_initClicks2, "$this_initClicks");
                if (h6.f_2.z(this_initClicks2).isLocationEnabled()) {
                    QiblaUiKt.showSetLocationSheet(this_initClicks2);
                    return;
                } else {
                    MapUtils.showPermissionBottomSheet(this_initClicks2, new ActivityCallbackLambda(this_initClicks2, 0));
                    return;
                }

            // Every index other than 0 and 1, negative ones included, takes this back-navigation
            // path.
            default:
                QiblaActivity this_initClicks3 = this.qiblaActivity;
                h6.f_2.m(this_initClicks3, "$this_initClicks");
                this_initClicks3.onBackPressed();
                return;
        }
    }
}
