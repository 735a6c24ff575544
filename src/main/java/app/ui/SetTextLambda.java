/*
 * Writes a string result into the AutoCompleteTextView it was built with.
 */
package app.ui;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import h6.f_2;

/**
 * Both fields are final, so one instance always writes to the same view.
 */
public final class SetTextLambda extends i9.j_2 implements h9.l_2 {
    public final int callbackId;
    public final AutoCompleteTextView view;

    public SetTextLambda(AutoCompleteTextView view, int id) {
        super(1);
        this.callbackId = id;
        this.view = view;
    }

    @Override
    public final Object k(Object p1) {
        w8.j_2 unit = w8.j_2.a;
        TextView textView = this.view;
        int callbackId = this.callbackId;
        // Every branch, for every callbackId, casts p1 to String, sets it as the view's text and
        // returns w8.j_2.a, so the id does not change the outcome.
        switch (callbackId) {
            case 0: {
                // A non-String argument throws ClassCastException; the view's existing text is
                // replaced, not appended to.
                String it = (String) p1;
                switch (callbackId) {
                    case 0: {
                        f_2.m(it, "it");
                        textView.setText(it);
                        break;
                    }
                    default: {
                        f_2.m(it, "it");
                        textView.setText(it);
                        break;
                    }
                }
                return unit;
            }
            default: {
                String it = (String) p1;
                switch (callbackId) {
                    case 0: {
                        f_2.m(it, "it");
                        textView.setText(it);
                        break;
                    }
                    default: {
                        f_2.m(it, "it");
                        textView.setText(it);
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
