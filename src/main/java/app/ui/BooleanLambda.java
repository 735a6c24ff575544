/*
 * Two shared one-argument instances: FIRST has kind 0 and SECOND has kind 1. k behaves the same
 * for both kinds, unboxing the argument, discarding the value and returning w8.j_2.a.
 */
package app.ui;

public final class BooleanLambda extends i9.j_2 implements h9.l_2 {
    public static final BooleanLambda FIRST = new BooleanLambda(0);
    public static final BooleanLambda SECOND = new BooleanLambda(1);
    public final int kind;

    public BooleanLambda(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object k(Object obj) {
        w8.j_2 unit = w8.j_2.a;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                return unit;
        }
    }
}
