/*
 * Keeps only the root of the accuracy part.
 */
package layoutbindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_accuracy's accuracyLay1ID part (accuracy and field strength). */
public final class AccuracyValuesBinding {
    public final ConstraintLayout root;

    /**
     * The text views, line1 and flags are accepted but not stored.
     */
    public AccuracyValuesBinding(ConstraintLayout root, TextView accuracy, TextView accuracyLevel, View line1,
            TextView magneticField, TextView magneticFieldValue, int flags) {
        this.root = root;
    }
}
