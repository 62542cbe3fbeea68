/*
 * Kotlin function reference bound to a presenter's createLocationsStream. Given the last sync
 * time, it checks the location permission on the presenter's work scheduler and passes the result
 * through LocationPermissionMapper. It then expands that into an Observable through
 * LocationsRequestMapper, which also receives the sync time.
 */
package app.account.flow;

import io.reactivex.Observable;

import app.account.data.LocationsData;
import app.model.Millis;
import app.permission.Permissions;
import kotlin.jvm.functions.Function1;

public final class LocationsStreamFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object o) {
      Millis lastSync = (Millis) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastSync, "p1");
      // The receiver is the presenter given to the constructor; its permissions, work scheduler
      // and state feed the chain below.
      LocationsPresenter presenter = (LocationsPresenter) this.receiver;
      Observable observable = Permissions.checkPermission(presenter.permissions, 1, false, 2, null).subscribeOn(presenter.workScheduler).flatMap(new LocationPermissionMapper<>(presenter)).flatMapObservable(new LocationsRequestMapper<>(presenter, lastSync));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "checkPermission(Permissi\u2026ta.Loading)\n            }");
      return observable;
   }

   public LocationsStreamFunction(LocationsPresenter presenter) {
      super(1, presenter, LocationsPresenter.class, "createLocationsStream", "createLocationsStream(Lcom/example/domain/type/Millis;)Lio/reactivex/Observable;", 0);
   }
}
