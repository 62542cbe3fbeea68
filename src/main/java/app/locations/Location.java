package app.locations;

/**
 * A charge location as a list shows it: its uid, name and address.
 */
public class Location {
    public final long id;
    public final String name;
    public final String address;

    public Location(long id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }
}
