package app.charge.ext;

import com.brinobex.home_charging.R;

/**
 * The attribute sets that the app's own views read from their layout attributes.
 */
public final class ViewStyleables {

    /** ListLayout: index 0 is canRefresh. */
    public static final int[] LIST_LAYOUT = R.styleable.ListLayout;

    private ViewStyleables() {
    }
}
