package billing;

/**
 * Stand-in for Google Play Billing (not served on Maven Central): the store answers "not
 * purchased". Only a test's own call to {@link #setPurchasedForTest} records a purchase.
 */
public final class PlayBilling {
    private static boolean purchased;

    private PlayBilling() {
    }

    /** Whether the user holds an active premium purchase. */
    public static boolean isPurchased() {
        return purchased;
    }

    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}
