/*
 * Looks up the button with id R.id.report_vehicle_button in the host's view on each call and
 * returns it.
 */
package app.session.inject;

import android.widget.Button;

import com.brinobex.home_charging.R;

public final class ProvideReportButtonFactory implements javax.inject.Provider {
    public final MutableViewHolder host;

    public ProvideReportButtonFactory(MutableViewHolder mutableViewHolder) {
        this.host = mutableViewHolder;
    }

    @Override
    public Button get() {
        // A missing id yields null, which the next check turns into a NullPointerException. A view
        // that is not a Button throws ClassCastException here.
        Button button = (Button) host.view.findViewById(R.id.report_vehicle_button);
        if (button != null) {
            return button;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
