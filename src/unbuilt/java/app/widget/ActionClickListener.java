/*
 * Handles a click by switching on the kind given at construction and casting target to the type
 * that branch needs, so a kind paired with a different target type throws ClassCastException.
 * Kinds 0, 1, 3 and 4 have their own branches. Kind 2 and any other value fall to the default,
 * which also casts the clicked view.
 */
package app.widget;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.widget.g_2;

import l.y3_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                g_2 controller = (g_2) this.target;
                Button positiveButton = controller.f;
                // Sends message code 1, with controller.b as its object, through controller.w.
                controller.w.obtainMessage(1, controller.b).sendToTarget();
                return;
            case 1:
                // Collapse the toolbar's expanded action view, if any.
                y3_2 presenter = ((Toolbar) this.target).e0;
                k.q_2 expandedItem = presenter == null ? null : presenter.q;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 3:
                // Cancel on outside touch, reading the theme flag only once.
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                // Needs both y set and the dialog showing; the attribute read defaults to true
                // when absent, and with z false a click does nothing.
                if (dialog.y && dialog.isShowing()) {
                    if (!dialog.A) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        dialog.z = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.A = true;
                    }
                    if (dialog.z) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Toggle between the two selector modes.
                com.google.android.material.datepicker.k_2 calendar = (com.google.android.material.datepicker.k_2) this.target;
                int i = calendar.o0_3;
                // Mode 2 switches to 1 and mode 1 to 2; any other value leaves the mode unchanged.
                if (i == 2) {
                    calendar.g0(1);
                    return;
                } else {
                    if (i == 1) {
                        calendar.g0(2);
                        return;
                    }
                    return;
                }
            default:
                k.q_2 itemData = ((u5.c_2) view).getItemData();
                u5.e_2 menuView = (u5.e_2) this.target;
                // The item is checked only when menuView.T.q returns false for it.
                if (!menuView.T.q(itemData, menuView.S, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
        }
    }
}
