package app.domain.usecase;

import app.domain.model.VehicleFilter;

/**
 * The filter with nothing set: a rule for every connector type, none of them enabled.
 */
public interface Defaults {
    VehicleFilter invoke();
}
