package app.domain.usecase;

/**
 * Charging settings the stop flow reads: how long, in seconds, a stop that the backend can't do
 * yet keeps the stop control away before it is offered again.
 */
public class GetChargingSettings {

    public final long stopWaitTime;

    public GetChargingSettings(final long stopWaitTime) {
        this.stopWaitTime = stopWaitTime;
    }

    public long getStopWaitTime() {
        return stopWaitTime;
    }
}
