/*
 * Mutable list of ListItem rows with positional get, size, an indexOf that returns null when the
 * item is absent, and wholesale replacement.
 */
package app.charge.spacing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemList {
    public final List<ListItem> items = new ArrayList<>();

    public final ListItem get(int pos) {
        return this.items.get(pos);
    }

    public final int size() {
        return this.items.size();
    }

    public final Integer indexOf(ListItem element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int pos = this.items.indexOf(element);
        // List.indexOf's -1 becomes null here, so callers must test for null, not for a negative
        // index.
        if (pos == -1) {
            return null;
        }
        return Integer.valueOf(pos);
    }

    public final void replaceAll(List<? extends ListItem> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Clear then addAll swaps the contents in place; the items list object itself never
        // changes.
        this.items.clear();
        this.items.addAll(elements);
    }
}
