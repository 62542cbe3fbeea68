package app.ui.widget.item;

/**
 * What a location list row shows, with the uid its clicks report.
 */
public final class LocationRow {
    public final long uid;
    public final String name;
    public final String address;

    public LocationRow(long uid, String name, String address) {
        this.uid = uid;
        this.name = name;
        this.address = address;
    }
}
