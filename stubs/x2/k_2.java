package x2;

import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's client library (not served), under the name the code calls: ProductDetails (c = product id, d = type), as the store stand-in lists them.
 */
public final class k_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final String price;
    public final boolean hasTrial;
    private final Offer offer;

    public k_2(String productId, String productType, String price, boolean hasTrial, String offerToken) {
        this.b = new JSONObject();
        this.c = productId;
        this.d = productType;
        this.f = "";
        this.g = "";
        this.price = price;
        this.hasTrial = hasTrial;
        this.offer = new Offer(offerToken);
    }

    /** The product's offer (its token in c). */
    public Offer a() {
        return offer;
    }

    public static final class Offer {
        public final String c;

        Offer(String offerToken) {
            this.c = offerToken;
        }
    }
}
