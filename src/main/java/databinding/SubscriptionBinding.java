/*
 * Inflates subscription with no parent and looks up three views by id once, at construction.
 * findViewById returns null for an id that is absent from the layout, so these Java fields can be
 * null, unlike the Kotlin bindings, which throw. The constructor is private, so inflate is the
 * only way in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import taltadex.qiblafinder.truenorthcompass.R;

/** View binding of subscription.xml (the premium screen). */
public final class SubscriptionBinding {
    public final View root;
    public final View closeButton;
    public final TextView trialPriceText;
    public final TextView continueButton;

    private SubscriptionBinding(View root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.trialPriceText = root.findViewById(R.id.trialPriceText);
        this.continueButton = root.findViewById(R.id.continueButton);
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        return new SubscriptionBinding(inflater.inflate(R.layout.subscription, null, false));
    }
}
