/*
 * Holds the root layout only. Both constructors accept the screen's child views and nested
 * bindings but keep nothing except root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import layoutbindings.AccuracyValuesBinding;

/** View binding of activity_accuracy, and of its accuracyLay2ID part (the accuracy icons). */
public final class ActivityAccuracyBinding {
    public final ConstraintLayout root;

    public ActivityAccuracyBinding(ConstraintLayout root, View line1, View line2, View line3, TextView text1, TextView text2, TextView text3) {
        this.root = root;
    }

    /**
     * accuracyLay2 is itself an ActivityAccuracyBinding, so a nested part can be built with the
     * six-view constructor above and passed here.
     */
    public ActivityAccuracyBinding(ConstraintLayout root, AccuracyValuesBinding accuracyLay1, ActivityAccuracyBinding accuracyLay2,
            TextView accuracyTitle, TextView calibrateTitle, TextView iconTitle, MaterialToolbar toolbar) {
        this.root = root;
    }
}
