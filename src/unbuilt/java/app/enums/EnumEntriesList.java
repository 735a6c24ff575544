/*
 * Read-only list view over an array of enum constants that answers membership and position checks
 * from an element's ordinal instead of a scan. The array is stored as given, not copied.
 */
package app.enums;

import text.TextFormatter;

import helpers.AppHelpers;

import java.io.Serializable;

import collections.AbstractList;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        AppHelpers.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;

        Enum enumElement = (Enum)element;

        AppHelpers.checkNotNullParameter(enumElement, "element");

        int ordinal = enumElement.ordinal();
        Enum[] enums = entries;

        AppHelpers.checkNotNullParameter(enums, "<this>");
        // entries[ordinal] must be the same instance. For [A, B, C], B has ordinal 1 and matches,
        // but a constant of another enum with ordinal 1 does not. An ordinal past the end yields
        // null, so the result is false.
        return (ordinal >= 0 && ordinal <= enums.length - 1 ? enums[ordinal] : null) == enumElement;
    }

    @Override
    public final Object get(int index) {
        Enum[] enums = entries;
        int length = enums.length;
        if (index < 0 || index >= length) {
            // Out-of-range indexes fail with a message like "index: 5, size: 3".
            throw new IndexOutOfBoundsException(TextFormatter.concat("index: ", index, ", size: ", length));
        }
        return enums[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum enumElement = (Enum)element;

        AppHelpers.checkNotNullParameter(enumElement, "element");

        int ordinal = enumElement.ordinal();
        Enum[] enums = entries;

        AppHelpers.checkNotNullParameter(enums, "<this>");
        return (ordinal >= 0 && ordinal <= enums.length - 1 ? enums[ordinal] : null) == enumElement ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum enumElement = (Enum)element;

        AppHelpers.checkNotNullParameter(enumElement, "element");

        // A constant's only possible position is its ordinal, so the last index equals the first.
        return indexOf(enumElement);
    }
}
