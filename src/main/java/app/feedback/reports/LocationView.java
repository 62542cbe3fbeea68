/*
 * Contract for a location screen. It emits locations, nearby, detail, menu and footer actions, UI
 * events and visibility changes as Observables, and takes a location, a route or a whole
 * LocationModel to render. getRes only forwards to resources, so implementers supply resources
 * alone.
 */
package app.feedback.reports;

import android.content.Context;
import android.content.res.Resources;

import com.brinobex.presentation.view.event.UiEvent;

import app.home.model.LocationModel;
import app.domain.model.location.Location;
import app.domain.model.Route;
import app.ui.events.InfoDialogSource;

import io.reactivex.Observable;

public interface LocationView extends BaseView, InfoDialogSource {
    void close();

    Context getContext();

    Observable<Location> locationEvents();

    Observable<LocationModel.Action> nearbyEvents();

    void setLocation(Location location);

    Resources resources();

    /** The view's resources under the name the save steps read them by. */
    default Resources getRes() {
        return resources();
    }

    void showRoute(Route route);

    Observable<UiEvent> uiEvents();

    void render(LocationModel locationModel);

    Observable<Boolean> visibilityChanges();

    Observable<LocationModel.Action> detailActions();

    Observable<LocationModel.Action> menuActions();

    Observable<LocationModel.Action> footerActions();
}
