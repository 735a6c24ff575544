package h9;

/** kotlin.jvm.functions.Function2 under the other short name the code calls (see p_2). */
public interface Function2 extends p_2 {
}
