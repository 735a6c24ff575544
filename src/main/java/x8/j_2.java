package x8;

import java.util.Arrays;
import java.util.List;

/** kotlin.collections.ArraysKt under the name the decompiled code uses: V = asList. */
public final class j_2 {
    private j_2() {
    }

    public static List V(Object[] array) {
        return Arrays.asList(array);
    }
}
