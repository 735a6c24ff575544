/*
 * Closes the BottomSheetDialog that the listener was built with on every click. The int passed to
 * the constructor picks a switch branch, but all branches, default included, do the same two
 * steps, so the callers' values 4 and 7 behave identically.
 */
package app.ui;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Only selects the switch case. Values outside 0 to 6, negatives included, fall to default,
     * which acts the same as every other case.
     */
    public final int type;
    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is read once into a local. Each branch passes it with a label to h6.f_2.m and
        // then dismisses it.
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (this.type) {
            case 0:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            case 1:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            case 2:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            case 3:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            case 4:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            case 5:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            case 6:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;

            default:
                h6.f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                bottomSheetDialog.dismiss();
                break;
        }
    }
}
