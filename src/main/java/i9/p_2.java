package i9;

/** kotlin.jvm.internal.Ref.FloatRef under the name the decompiled code uses: p = element. */
public class p_2 {
    public float p;
}
