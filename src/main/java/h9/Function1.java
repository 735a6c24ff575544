package h9;

/** kotlin.jvm.functions.Function1 under the other short name the code calls (see l_2). */
public interface Function1 extends l_2 {
}
