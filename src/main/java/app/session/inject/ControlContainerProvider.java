/*
 * Looks up the active_session_control_container view inside the fragment view captured by
 * ActiveSessionFragmentHolder and returns it as a LinearLayout.
 */
package app.session.inject;

import android.widget.LinearLayout;

import com.brinobex.home_charging.R;

import java.util.Objects;

public final class ControlContainerProvider implements javax.inject.Provider {
    public final ActiveSessionFragmentHolder module;

    public ControlContainerProvider(ActiveSessionFragmentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A missing id gives null, which requireNonNull rejects; a view of another type throws
        // ClassCastException.
        LinearLayout l = (LinearLayout) module.view
                .findViewById(R.id.active_session_control_container);
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
