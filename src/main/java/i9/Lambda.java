package i9;

/** kotlin.jvm.internal.Lambda under the other name the decompiled code uses (see j_2). */
public abstract class Lambda extends j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
