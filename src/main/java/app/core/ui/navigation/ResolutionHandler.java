package app.core.ui.navigation;

import com.google.android.gms.common.api.Status;

/**
 * Lets Play services resolve a status, e.g. by asking the user to turn location on.
 */
public interface ResolutionHandler {

    void resolveStatus(Status status);
}
