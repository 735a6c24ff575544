package x2;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: the plain buy-intent request, answered as the request with extra parameters. */
public final class t_2 implements Callable<Bundle> {
    private final s_2 request;

    public t_2(b_2 client, String productId, String productType, int unused) {
        this.request = new s_2(client, 3, productId, productType, null, new Bundle());
    }

    @Override
    public Bundle call() {
        return request.call();
    }
}
