/*
 * A mutable float holder, so lambdas can share and update one value.
 */
package i9;

/** kotlin.jvm.internal.Ref.FloatRef under the short name the code calls: p = element. */
public class p_2 {
    public float p;
}
