package app.places;

/**
 * A charge point as a single-place list shows it: its uid and its name.
 */
public final class Place {
    public final long id;
    public final String name;

    public Place(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
