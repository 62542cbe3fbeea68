/*
 * Binds a list header directly from its root view and exposes the title text for the caller to
 * fill.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.brinobex.home_charging.R;

/**
 * A list's header: its title.
 */
public class HeaderBinding extends AbstractViewBinding {

    public final TextView title;

    public HeaderBinding(View root) {
        // Passes no binding component (null) and zero observed fields, so this binding works from
        // the view alone.
        super(null, root, 0);
        this.title = root.findViewById(R.id.header_title);
    }
}
