package billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x2.k_2;

/**
 * Stand-in for Google Play Billing (not served on Maven Central): the store answers "not
 * purchased". Only a test's own call to {@link #setPurchasedForTest} records a purchase.
 * Its product list, plain data of the stand-in, holds the yearly premium subscription with a free
 * trial; only a test's own call to {@link #setProductsForTest} changes it.
 */
public final class PlayBilling {
    private static final List<k_2> CATALOGUE = Collections.singletonList(
            new k_2("premium_yearly", "subs", "$9.99", true, "premium-yearly-trial"));
    private static boolean purchased;
    private static List<k_2> products = CATALOGUE;

    private PlayBilling() {
    }

    /** Whether the user holds an active premium purchase. */
    public static boolean isPurchased() {
        return purchased;
    }

    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }

    /** The store's products among the given ids, of the given type. */
    public static List<k_2> products(List<String> productIds, String productType) {
        List<k_2> found = new ArrayList<>();
        for (k_2 product : products) {
            if (productIds.contains(product.c) && product.d.equals(productType)) {
                found.add(product);
            }
        }
        return found;
    }

    /** Replaces the store's product list; null brings back its own. */
    public static void setProductsForTest(List<k_2> value) {
        products = value == null ? CATALOGUE : value;
    }
}
