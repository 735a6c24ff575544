/*
 * Closes the dialog it was built with on any click; both switch cases call dismiss on that dialog,
 * so the mode value has no effect on the result.
 */
package lansalor;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * The dialog is held for the listener's lifetime and dismissed each time a click arrives.
     */
    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Dialog dialog2 = this.dialog;
                h6.f_2.m(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            }
            default: {
                Dialog dialog1 = this.dialog;
                h6.f_2.m(dialog1, "$dialog");
                dialog1.dismiss();
                return;
            }
        }
    }
}
