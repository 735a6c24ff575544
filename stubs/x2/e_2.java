package x2;

import java.util.ArrayList;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: BillingFlowParams. */
public final class e_2 {
    public boolean a;
    public String b;
    public String c;
    public c.j_2 d;
    public com.google.android.gms.internal.play_billing.e_2 e;
    public ArrayList f;
    public boolean g;
}
