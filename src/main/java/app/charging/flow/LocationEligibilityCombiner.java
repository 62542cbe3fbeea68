/*
 * Combines a subscription and a location into the eligibility value shown by the location view.
 */
package app.charging.flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.charging.view.LocationView;
import app.domain.model.Connector;
import app.domain.model.location.Location;
import app.domain.subscription.model.Subscription;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class LocationEligibilityCombiner<T1, T2, R>
implements BiFunction {
    public final LocationPresenter presenter;

    @Override
    public Object apply(Object object, Object p1) {
        Subscription subscription = (Subscription) object;
        Location location = (Location) p1;
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(location, "location");
        // An active subscription that covers the location gives YES right away, whatever the
        // connectors are.
        if (subscription instanceof Subscription.Active && ((Subscription.Active) subscription).coversLocation) {
            return LocationView.Eligibility.YES;
        }
        Objects.requireNonNull(this.presenter);
        Iterable connectors = location.connectors;
        ArrayList connectorList = new ArrayList<>();
        Iterator iterator = connectors.iterator();
        // Collect the connectors whose EVSE id is set
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Connector) element).evseId != 0) {
                connectorList.add(element);
            }
        }
        // Otherwise only connectors with a non-zero evseId count. At least one such connector
        // gives NO, and none gives DOES_NOT_MAKE_SENSE. For example, with no covering
        // subscription, evseIds 0 and 5 yield NO, while only 0s, or an empty connector list, yield
        // DOES_NOT_MAKE_SENSE.
        return !connectorList.isEmpty() ? LocationView.Eligibility.NO : LocationView.Eligibility.DOES_NOT_MAKE_SENSE;
    }

    public LocationEligibilityCombiner(LocationPresenter presenter) {
        this.presenter = presenter;
    }
}
