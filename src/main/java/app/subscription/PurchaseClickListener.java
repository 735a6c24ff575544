/*
 * Handles the clicks on the subscription screen, with kind choosing the action: 0 closes the
 * activity, and any other value starts a purchase. The purchase path takes the current product
 * details from the billing manager's productDetailsFlow and wraps them in one x2.d_2 entry. It
 * checks product type and package name, then fills an x2.e_2 parameter object and tests the
 * billing client's capability flags. It builds a request Bundle and runs it through client.f with
 * a 5000 ms limit. On success it starts ProxyBillingActivity with the returned BUY_INTENT, and the
 * x2.g_2 result it reaches is logged with its code and debug message.
 */
package app.subscription;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.o_2;
import com.shady.billing.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.flow.StateFlow;

import x2.s_2;
import x2.t_2;
import x2.w_2;
import x2.z_2;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * The creator of the listener picks this value: 0 makes onClick close the activity, and any
     * other value launches the purchase flow.
     */
    public final int kind;

    public final SubscriptionActivity activity;

    public PurchaseClickListener(SubscriptionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Close button: leave the subscription screen.
            case 0: {
                int classFlags = SubscriptionActivity.CLASS_FLAGS;
                SubscriptionActivity subscriptionActivity = this.activity;
                subscriptionActivity.finish();
                return;
            }
            // Purchase button: launch the billing flow for the loaded product.
            default: {
                SubscriptionActivity subscriptionActivity = this.activity;
                int classFlags = SubscriptionActivity.CLASS_FLAGS;
                h6.f_2.m(subscriptionActivity, "this$0");
                Log.d("onclick", "Clicked");
                // This only adds a log line on SDK levels above 23; the flow below runs on every
                // version.
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion > 23) {
                    Log.d("onclick", "0");
                }
                // num is 0, so isFirstFlow is true. Both branches read the same productDetailsFlow
                // of the billing manager and differ only in the extra log line.
                Integer num = 0;
                boolean isFirstFlow = num != null && num == 0;

                StateFlow flow;
                if (isFirstFlow) {
                    Log.d("onclick", "flow0");
                    flow = subscriptionActivity.getViewModel().getBillingRepository().getBillingManager().productDetailsFlow;
                } else {
                    flow = subscriptionActivity.getViewModel().getBillingRepository().getBillingManager().productDetailsFlow;
                }

                // StateFlow.getValue returns the latest emitted details. Before any product has
                // loaded it can be null, and then only an error is logged and the click does
                // nothing more.
                x2.k_2 productDetails = (x2.k_2) flow.getValue();
                BillingManager billingManager = subscriptionActivity.getViewModel().getBillingRepository().getBillingManager();
                if (productDetails == null) {
                    ra.d_2.a.b("launchFlow, Could not find product details.");
                } else {
                    // The builder holds the product in q and the offer token in r. When
                    // productDetails.a() is null, the token falls back to an empty string rather
                    // than null.
                    r2.e_2 paramsBuilder = new r2.e_2();
                    paramsBuilder.q = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        paramsBuilder.r = productDetails.a().c;
                    } else {
                        paramsBuilder.r = "";
                    }
                    // productDetails was checked non-null above, so this guard passes on this
                    // path.
                    if ((x2.k_2) paramsBuilder.q == null) throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    // Exactly one entry is built, so the emptiness check below does not fire here
                    // and each validation loop runs once.
                    List paramsList = Collections.singletonList(new x2.d_2(paramsBuilder));
                    ArrayList productParams = new ArrayList<>(paramsList);
                    boolean hasProducts = !productParams.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }

                    x2.d_2 firstParams = (x2.d_2) productParams.get(0);
                    // Each entry after the first must share the first entry's product type d,
                    // except entries of type play_pass_subs. For example, a second entry of type
                    // inapp after a subs entry would throw. With a single entry only the null
                    // check applies.
                    for (int index = 0; index < productParams.size(); index++) {
                        x2.d_2 params = (x2.d_2) productParams.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }

                        if (index != 0) {
                            x2.k_2 details = params.a;
                            if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }

                    // optString returns an empty string when packageName is missing from the JSON
                    // in b. The loop requires every entry to share it unless either side is a
                    // play_pass_subs product.
                    String packageName = firstParams.a.b.optString("packageName");
                    for (x2.d_2 params : (ArrayList<x2.d_2>) productParams) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }

                    // The fields are read further down as follows: a says whether the first
                    // product carries a package name; b and c are the account id and profile id; d
                    // holds the subscription update settings; e is the product list; f is a
                    // separate sku list; g is the personalized-offer flag.
                    x2.e_2 flowParams = new x2.e_2();
                    flowParams.a = hasProducts && !((x2.d_2) productParams.get(0)).a.b.optString("packageName").isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    // TextUtils.isEmpty(null) is true, so with null old-purchase and transaction
                    // inputs both flags are false and the exclusivity check passes.
                    boolean hasOldPurchase = !(TextUtils.isEmpty((CharSequence) null) && TextUtils.isEmpty((CharSequence) null));
                    boolean hasExternalTransactionId = !TextUtils.isEmpty((CharSequence) null);
                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }

                    // These fields are read later: r is the old purchase token, p and q are two
                    // proration mode values, and s is the original external transaction id. null
                    // and 0 mean none, so the matching bundle keys are not added.
                    c.j_2 updateParams = new c.j_2();
                    updateParams.r = null;
                    updateParams.p = 0;
                    updateParams.q = 0;
                    updateParams.s = null;
                    flowParams.d = updateParams;
                    flowParams.f = new ArrayList<>();
                    flowParams.g = false;
                    // e_2.v turns productParams into the list type that the launch code iterates
                    // as productList.
                    flowParams.e = com.google.android.gms.internal.play_billing.e_2.v(productParams);
                    // A client that is not ready is only logged here; the launch block repeats the
                    // check and returns a failure result for it.
                    if (!billingManager.billingClient.a()) {
                        ra.b_2 readyLogger = ra.d_2.a;
                        readyLogger.h("BillingManager");
                        readyLogger.b("launchBillingFlow: BillingClient is not ready");
                    }

                    x2.b_2 client = billingManager.billingClient;
                    x2.g_2 result;
                    // Paths that leave with break launch have already recorded their own outcome.
                    // Falling out of the block instead reaches the shared recording of
                    // failureReason and result at its end.
                    launch: {
                        // When client.d is null, or the a field of its r holder is null, result
                        // w_2.q is recorded with reason 12. Unlike the later failures, this path
                        // does not pass the result to client.c.
                        if (client.d == null || ((z_2) client.d.r).a == null) {
                            result = w_2.q;
                            client.f.m(r2.f_2.k(12, 2, result));
                            break launch;
                        }
                        // A client that reports not ready yields w_2.j, which is recorded with
                        // reason 2 and passed to client.c.
                        if (!client.a()) {
                            result = w_2.j;
                            client.f.m(r2.f_2.k(2, 2, result));
                            client.c(result);
                            break launch;
                        }

                        // skus is a copy of flowParams.f, which was set above to an empty list, so
                        // the product list drives the request here.
                        ArrayList skus = new ArrayList<>();
                        skus.addAll(flowParams.f);
                        com.google.android.gms.internal.play_billing.e_2 productList = flowParams.e;
                        Iterator skuIterator = skus.iterator();
                        a.h_2.v(skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator productIterator = productList.iterator();
                        // productList comes from productParams, which was checked non-empty, so
                        // firstProduct is not null. Its id c and type d are sent with the request.
                        x2.d_2 firstProduct = (x2.d_2) (productIterator.hasNext() ? productIterator.next() : null);
                        x2.k_2 firstDetails = firstProduct.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;

                        int failureReason;
                        // The capability checks run in this order and the first failing one wins,
                        // each with its own reason: 9 for subscriptions without client.i, 18 for
                        // extra parameters without client.k, 19 for several skus without client.o,
                        // 20 for ProductDetails without client.p. For example, a first product
                        // with a packageName sets flowParams.a, so a client whose k is false stops
                        // at 18.
                        if (productType.equals("subs") && !client.i) {
                            o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            result = w_2.l;
                            failureReason = 9;
                        } else if ((flowParams.b != null || flowParams.c != null || (String) flowParams.d.s != null
                                || flowParams.d.p != 0 || flowParams.d.q != 0 || flowParams.a || flowParams.g) && !client.k) {
                            o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = w_2.f;
                            failureReason = 18;
                        } else if (skus.size() > 1 && !client.o) {
                            o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = w_2.m;
                            failureReason = 19;
                        } else if (!productList.isEmpty() && !client.p) {
                            o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            result = w_2.o;
                            failureReason = 20;
                        } else {
                            Future future;
                            int errorReason;
                            // With client.k the request is the s_2 task carrying a Bundle;
                            // otherwise the t_2 task takes only the id and type. errorReason, 78
                            // or 80, is the reason recorded if the reply arrives without a bundle.
                            if (client.k) {
                                boolean enablePendingPurchases = client.l;
                                boolean enableAlternativeBilling = client.s;
                                String libraryVersion = client.b;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                c.j_2 subscriptionUpdate = flowParams.d;
                                int replacementMode = subscriptionUpdate.q;
                                // A nonzero q takes precedence over p for prorationMode. When both
                                // are 0, as in the update settings built above, the key is absent.
                                if (replacementMode != 0) {
                                    bundle.putInt("prorationMode", replacementMode);
                                } else {
                                    int prorationMode = subscriptionUpdate.p;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                }

                                // Each optional key is written only when its value is non-empty or
                                // its flag is set, so settings left unset add no key to the
                                // bundle.
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }

                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.c);
                                }

                                if (flowParams.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }

                                // Keys guarded by a literal null stay out of the bundle, since
                                // TextUtils.isEmpty(null) is true.
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }

                                if (!TextUtils.isEmpty((String) flowParams.d.r)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.r);
                                }

                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }

                                if (!TextUtils.isEmpty((String) flowParams.d.s)) {
                                    bundle.putString("originalExternalTransactionId", (String) flowParams.d.s);
                                }

                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }

                                // These two flags come from the client, not from flowParams.
                                if (enablePendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }

                                if (enableAlternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }

                                // The sku branch would describe a non-empty sku list. Here skus is
                                // empty, so the product branch below builds the lists.
                                if (!skus.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator pendingSkus = skus.iterator();
                                    if (pendingSkus.hasNext()) {
                                        a.h_2.v(pendingSkus.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skus.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                        int size = skus.size();
                                        if (1 < size) {
                                            a.h_2.v(skus.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // productList is non-empty, so size() - 1 is a valid capacity.
                                    // The walk over every entry collects the detail token f and
                                    // the serialized id g when present, and always the offer token
                                    // b. Entries after the first also add their id and type. For
                                    // two products A and B this gives offer tokens [A.b, B.b],
                                    // additionalSkus [B.c] and additionalSkuTypes [B.d].
                                    ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    int position = 0;
                                    while (position < productList.size()) {
                                        x2.d_2 productEntry = (x2.d_2) productList.get(position);
                                        x2.k_2 entryDetails = productEntry.a;
                                        if (!entryDetails.f.isEmpty()) {
                                            skuDetailsTokens.add(entryDetails.f);
                                        }
                                        offerIdTokens.add(productEntry.b);
                                        if (!TextUtils.isEmpty(entryDetails.g)) {
                                            serializedDocIds.add(entryDetails.g);
                                        }
                                        if (position > 0) {
                                            additionalSkus.add(((x2.d_2) productList.get(position)).a.c);
                                            additionalSkuTypes.add(((x2.d_2) productList.get(position)).a.d);
                                        }
                                        position++;
                                    }
                                    // This key is written unconditionally in this branch, so the
                                    // client.m check below applies to every purchase made with
                                    // ProductDetails.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    // additionalSkus stays empty for a single product, so neither
                                    // additional key is put then.
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }

                                // Offer token lists need client.m. Without it, w_2.n is recorded
                                // with reason 21 and passed to client.c.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    result = w_2.n;
                                    client.f.m(r2.f_2.k(21, 2, result));
                                    client.c(result);
                                    break launch;
                                }

                                boolean hasPackageName;
                                // hasPackageName feeds the API version choice below.
                                if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"));
                                    hasPackageName = true;
                                } else {
                                    hasPackageName = false;
                                }

                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("accountName", null);
                                }

                                // The PROXY_PACKAGE extra is read from the subscription activity's
                                // own intent. Its version comes from the package manager of
                                // client.e, and a package that is not installed is recorded as
                                // "package not found" instead of failing.
                                Intent activityIntent = subscriptionActivity.getIntent();
                                if (activityIntent == null) {
                                    o_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }

                                // This picks the highest level the client supports for the
                                // request: 17 when client.p is set and products exist, else 15
                                // when client.n is set and a package name was put, else 9 when
                                // client.l is set, else 6. A client with p true and one product
                                // therefore uses 17.
                                int apiVersion = client.p && !productList.isEmpty() ? 17
                                        : client.n && hasPackageName ? 15 : client.l ? 9 : 6;
                                // client.f runs the task with a 5000 ms limit. A null future means
                                // the task could not be started, and it is recorded below as w_2.j
                                // with reason 25.
                                future = client.f(new s_2(client, apiVersion, productId, productType, flowParams, bundle),
                                        5000L, null, client.c);
                                errorReason = 78;
                            } else {
                                future = client.f(new t_2(client, productId, productType, 0), 5000L, null, client.c);
                                errorReason = 80;
                            }

                            attempt: {
                                try {
                                    if (future == null) {
                                        result = w_2.j;
                                        client.f.m(r2.f_2.k(25, 2, result));
                                        client.c(result);
                                        break launch;
                                    }
                                    // This waits up to 5000 ms for the reply bundle. A nonzero
                                    // response code from it becomes the result, recorded with
                                    // reason 23 when a bundle came back and otherwise with
                                    // errorReason.
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int buyResponseCode = o_2.a("BillingClient", buyIntentBundle);
                                    String buyDebugMessage = o_2.c("BillingClient", buyIntentBundle);
                                    if (buyResponseCode != 0) {
                                        o_2.e("BillingClient", "Unable to buy item, Error response code: " + buyResponseCode);
                                        x2.g_2 errorResult = w_2.a(buyDebugMessage, buyResponseCode);
                                        client.f.m(r2.f_2.k(buyIntentBundle != null ? 23 : errorReason, 2, errorResult));
                                        client.c(errorResult);
                                        result = errorResult;
                                        break launch;
                                    }
                                    // On response code 0, the returned BUY_INTENT PendingIntent is
                                    // handed to ProxyBillingActivity, which the subscription
                                    // activity starts.
                                    Intent buyIntent = new Intent(subscriptionActivity, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    subscriptionActivity.startActivity(buyIntent);
                                } catch (TimeoutException | CancellationException e) {
                                    o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    result = w_2.k;
                                    failureReason = 4;
                                    break attempt;
                                } catch (Exception e) {
                                    o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    result = w_2.j;
                                    failureReason = 5;
                                    break attempt;
                                }
                                // This is reached only after the purchase activity has started.
                                // w_2.i is the result, and break launch skips the failure
                                // recording.
                                result = w_2.i;
                                break launch;
                            }
                        }

                        // This is reached from the four capability checks and the two catch
                        // blocks, each of which sets both failureReason and result before arriving
                        // here.
                        client.f.m(r2.f_2.k(failureReason, 2, result));
                        client.c(result);
                    }

                    // result.a is the response code and result.b the debug message, and they are
                    // logged together for every outcome that gets this far.
                    h6.f_2.l(result, "launchBillingFlow(...)");
                    int responseCode = result.a;
                    String debugMessage = result.b;
                    h6.f_2.l(debugMessage, "getDebugMessage(...)");
                    ra.b_2 billingLogger = ra.d_2.a;
                    billingLogger.h("BillingManager");
                    billingLogger.a("launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
                }
                return;
            }
        }
    }
}
