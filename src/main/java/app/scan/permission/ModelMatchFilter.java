/*
 * Keeps only vehicles whose id equals the owning DetailLoaderFactory's vehicleId, which is read
 * again on each test.
 */
package app.scan.permission;

import app.core.domain.model.Vehicle;

import io.reactivex.functions.Predicate;

public final class ModelMatchFilter<T> implements Predicate {
    public final DetailLoaderFactory loader;

    public ModelMatchFilter(DetailLoaderFactory loader) {
        super();
        this.loader = loader;
    }

    @Override
    public boolean test(Object o) {
        Vehicle vehicle = (Vehicle) o;
        return vehicle.id == loader.vehicleId;
    }
}
