/*
 * A one-argument callback bound to a CompassActivity, with two behaviours picked by kind. Kind 0
 * receives a Boolean and, only when it is false, shows a bottom sheet built from the
 * sensor_not_exist layout, whose OK button closes it. Any other kind receives a String and stores
 * it in the activity's lastMessage. Both kinds return w8.j_2.a.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;

public final class SensorLambda extends i9.j_2 implements h9.l_2 {
    public final int kind;
    public final CompassActivity activity;

    public SensorLambda(int i, CompassActivity compassActivity) {
        super(1);
        this.kind = i;
        this.activity = compassActivity;
    }

    @Override
    public final Object k(Object obj) {
        w8.j_2 unit = w8.j_2.a;
        switch (this.kind) {
            case 0:
                // A true value does nothing. A non-Boolean argument fails the cast.
                if (!((Boolean) obj).booleanValue()) {
                    CompassActivity compassActivity = this.activity;
                    h6.f_2.m(compassActivity, "<this>");
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(compassActivity);
                    ViewGroup viewGroup = (ViewGroup) compassActivity.findViewById(R.id.bottomSheetContainerID);
                    // With a non-null root, inflate attaches the layout to that container and
                    // returns the container itself. If bottomSheetContainerID is absent, the root
                    // is null and the inflated layout is returned.
                    View inflate = LayoutInflater.from(compassActivity).inflate(R.layout.bottom_sheet_sensor_not_exist_green, viewGroup);
                    h6.f_2.l(inflate, "inflate(...)");
                    bottomSheetDialog.setContentView(inflate);
                    AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.okBtnID);
                    BottomSheetDialog bottomSheetDialog2 = bottomSheetDialog;
                    // This sheet gets its navigation-bar colour before show(). A null window skips
                    // only the colouring.
                    Window window = bottomSheetDialog.getWindow();
                    if (window != null) {
                        window.setNavigationBarColor(ContextCompat.getColor(compassActivity, R.color.color_2));
                    }
                    bottomSheetDialog2.show();
                    appCompatButton.setClipToOutline(true);
                    // Type 7 closes the sheet the same way as every other DismissClickListener
                    // type.
                    appCompatButton.setOnClickListener(new DismissClickListener(bottomSheetDialog2, 7));
                }
                return unit;

            default:
                String str = (String) obj;
                h6.f_2.m(str, "it");
                CompassActivity compassActivity2 = this.activity;
                // getClass() throws NullPointerException if the activity is null. Otherwise the
                // string replaces any earlier lastMessage.
                compassActivity2.getClass();
                compassActivity2.lastMessage = str;
                return unit;
        }
    }
}
