package x2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.PlayBilling;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Google Play Billing's client library (not served), under the name the code calls: the BillingClient. It binds at once to the store stand-in (billing.PlayBilling); a buy
 * intent opens ProxyBillingActivity, which hands the store's answer back through {@link #c}; a
 * product-details query ({@link #g}) is answered from the store's product list.
 */
public final class b_2 {
    /** The client the purchase screen (ProxyBillingActivity) answers to. */
    public static b_2 active;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Connection d = new Connection();
    public final Context e;
    public final Logger f = new Logger();
    public final String b = "6.2.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean s = false;
    private final PurchasesListener listener;

    public b_2(Context context, PurchasesListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        z_2 service = new z_2();
        service.a = "billing.PlayBilling";
        d.r = service;
        active = this;
    }

    /** Whether the client is connected to the store. */
    public boolean a() {
        return d.r != null && ((z_2) d.r).a != null;
    }

    /** Hands a purchase outcome to the client's listener, on the main thread. */
    public void c(g_2 result) {
        c.post(() -> listener.onPurchasesUpdated(result));
    }

    /** Queries the details of the given products of one type; the answer reaches the listener on the main thread. */
    public void g(List<String> productIds, String productType, ProductDetailsListener listener) {
        List<k_2> details = PlayBilling.products(productIds, productType);
        c.post(() -> listener.onProductDetailsResponse(w_2.i, details));
    }

    public Future f(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executor.submit(callable);
    }

    public interface PurchasesListener {
        void onPurchasesUpdated(g_2 result);
    }

    public interface ProductDetailsListener {
        void onProductDetailsResponse(g_2 result, List<k_2> details);
    }

    public static final class Connection {
        public Object r;
    }

    public static final class Logger {
        public void m(Object record) {
            Log.d("BillingClient", String.valueOf(record));
        }
    }
}
