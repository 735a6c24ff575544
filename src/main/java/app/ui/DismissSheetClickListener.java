/*
 * Closes the set-location bottom sheet on click, and first hides the soft keyboard when the
 * listener was built with shouldRefresh set.
 */
package app.ui;

import android.view.View;

import h6.f_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.maps.helpers.MapUtils;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

public final class DismissSheetClickListener implements View.OnClickListener {

    public final boolean shouldRefresh;
    public final QiblaActivity activity;
    public final BottomSheetDialog bottomSheetDialog;

    public DismissSheetClickListener(boolean shouldRefresh, QiblaActivity activity, BottomSheetDialog bottomSheetDialog) {
        this.shouldRefresh = shouldRefresh;
        this.activity = activity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View it) {
        QiblaActivity qiblaActivity = this.activity;
        f_2.m(qiblaActivity, "$this_openSetLocationBotSheet");
        BottomSheetDialog appBottomSheetDialog = this.bottomSheetDialog;
        f_2.m(appBottomSheetDialog, "$bottomSheetDialog");
        // The keyboard is hidden before dismiss(); with shouldRefresh false the click only
        // dismisses the sheet.
        if (this.shouldRefresh) {
            MapUtils.hideKeyboard(qiblaActivity);
        }
        appBottomSheetDialog.dismiss();
    }
}
