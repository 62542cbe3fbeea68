package app.domain;

import app.entity.ChargeRange;
import app.entity.Estimate;
import app.entity.EvseConnector;
import app.entity.Vehicle;

import io.reactivex.Single;

/**
 * Estimates a charge of the vehicle on the connector, from one battery level to another.
 */
public interface EstimateSession {
    Single<Estimate> estimate(EvseConnector connector, Vehicle vehicle, ChargeRange range);
}
