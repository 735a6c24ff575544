package c9;

import java.util.AbstractList;

/** kotlin.enums.EnumEntries under the name the decompiled code uses: an enum's values as a list. */
public final class a_2 extends AbstractList {
    private final Enum[] entries;

    public a_2(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
