package x2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.Callable;

import com.android.billingclient.api.ProxyBillingActivity;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: the buy-intent request with extra parameters; the store answers with its purchase screen. */
public final class s_2 implements Callable<Bundle> {
    private final b_2 client;

    public s_2(b_2 client, int apiVersion, String productId, String productType, e_2 params, Bundle extras) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0,
                new Intent(client.e, ProxyBillingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }
}
