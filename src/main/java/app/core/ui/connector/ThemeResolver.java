/*
 * Looks up colour attributes in the theme of the given context.
 */
package app.core.ui.connector;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads colours from the current theme.
 */
public class ThemeResolver {

    public final Context context;

    public ThemeResolver(Context context) {
        this.context = context;
    }

    public int resolveColor(int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed to the final value; an attribute that
        // doesn't resolve leaves data at 0.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
