package h9;

/** kotlin.jvm.functions.Function0 under the other short name the code calls (see a_2). */
public interface Function0 extends a_2 {
}
