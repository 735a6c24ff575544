/*
 * Consent status before any result arrives; one shared instance is the flow's initial value.
 */
package app.ads;

public final class Idle implements ConsentStatus {
    public static final Idle INSTANCE = new Idle();
}
