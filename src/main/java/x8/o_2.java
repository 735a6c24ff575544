package x8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** kotlin.collections.CollectionsKt under the name the decompiled code uses: D = toMutableList. */
public final class o_2 {
    private o_2() {
    }

    public static List D(Collection collection) {
        return new ArrayList(collection);
    }
}
