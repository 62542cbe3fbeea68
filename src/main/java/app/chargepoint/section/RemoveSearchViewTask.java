package app.chargepoint.section;

import android.widget.FrameLayout;

import app.feedback.reports.ChargePointFormView;

/**
 * Callback that detaches the host's current search view from its container and clears the host's
 * reference to it.
 */
public final class RemoveSearchViewTask implements Runnable {
    public final PlaceSearchHost owner;

    @Override
    public final void run() {
        PlaceSearchHost host = this.owner;
        ChargePointFormView searchView = host.placeSearchView;
        // When no view is present the task does nothing, so running it twice is harmless.
        if (searchView != null) {
            final FrameLayout containerView = host.containerView;
            containerView.removeView(searchView.getRootView());
            // Clearing the field lets createSearchView pass its null check again the next time
            // search opens.
            this.owner.placeSearchView = null;
        }
    }

    public RemoveSearchViewTask(PlaceSearchHost owner) {
        this.owner = owner;
    }
}
