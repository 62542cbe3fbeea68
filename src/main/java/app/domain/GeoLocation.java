package app.domain;

/**
 * A point on earth under the name LocationFactory imports: {@link app.core.model.GeoLocation}.
 */
public final class GeoLocation extends app.core.model.GeoLocation {

    public GeoLocation(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
