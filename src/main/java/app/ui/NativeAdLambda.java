/*
 * A no-argument callable whose a() calls logNativeAdError and returns w8.j_2.a, whatever its kind.
 * Only kind 1 writes the home native-ad loading error through ra.d_2.a. The two shared instances
 * use kinds 0 and 2, so invoking either of them logs nothing.
 */
package app.ui;

public final class NativeAdLambda extends i9.j_2 implements h9.a_2 {
    public static final NativeAdLambda FIRST = new NativeAdLambda(0);
    public static final NativeAdLambda SECOND = new NativeAdLambda(2);
    public final int kind;

    public NativeAdLambda(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object a() {
        w8.j_2 unit = w8.j_2.a;
        // All three branches are identical, so kind matters only inside logNativeAdError.
        switch (this.kind) {
            case 0:
                logNativeAdError();
                return unit;
            case 1:
                logNativeAdError();
                return unit;
            default:
                logNativeAdError();
                return unit;
        }
    }

    // Only kind 1 logs; the other kinds do nothing.
    public final void logNativeAdError() {
        switch (this.kind) {
            case 1: {
                ra.b_2 logger = ra.d_2.a;
                logger.h("NativeAd--home");
                logger.b("Error on Native Ad Loading");
                return;
            }
            default:
                return;
        }
    }
}
