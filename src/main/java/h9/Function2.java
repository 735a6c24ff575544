package h9;

/** kotlin.jvm.functions.Function2 under the other name the decompiled code uses (see p_2). */
public interface Function2 extends p_2 {
}
