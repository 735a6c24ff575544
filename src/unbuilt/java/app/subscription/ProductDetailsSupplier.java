/*
 * Supplies a value on demand, and kind decides which one: 0 returns source.u(), and any other
 * value returns source.l(). The choice is fixed at construction.
 */
package app.subscription;

public final class ProductDetailsSupplier extends i9.j_2 implements h9.a_2 {
    public final int kind;
    public final a.p_2 source;

    public ProductDetailsSupplier(a.p_2 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return this.source.u();
            }
            default: {
                return this.source.l();
            }
        }
    }
}
