package i9;

/** kotlin.jvm.internal.Lambda under the other short name the code calls (see j_2). */
public abstract class Lambda extends j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
