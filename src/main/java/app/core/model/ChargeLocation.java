package app.core.model;

/**
 * A charge location as the backend gives it: its uid, name, address and position, how many
 * charge points (EVSEs) it has, and its distance in metres from where the list was asked around
 * (-1 when not asked around a position).
 */
public final class ChargeLocation {
    public final long id;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final int evseCount;
    public final long distance;

    public ChargeLocation(long id, String name, String address, double latitude, double longitude, int evseCount,
                          long distance) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.evseCount = evseCount;
        this.distance = distance;
    }
}
