package shared.app.data;

/**
 * Where a start of session was asked from; the label goes to the start screen for analytics.
 */
public final class ChargePointEndpoints {

    public final String label;

    public ChargePointEndpoints(final String label) {
        this.label = label;
    }
}
