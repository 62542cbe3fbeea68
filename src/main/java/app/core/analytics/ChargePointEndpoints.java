package app.core.analytics;

/**
 * Where a charge point was opened from; its label goes with the start-session screen to analytics.
 */
public final class ChargePointEndpoints {

    public final String analyticsLabel;

    public ChargePointEndpoints(String analyticsLabel) {
        this.analyticsLabel = analyticsLabel;
    }
}
