package app.core.model;

/**
 * One charge location inside the requested rectangle, as the backend lists it.
 */
public final class MarkerItem {
    public String id;
    public long uid;
    public String name;
    public double latitude;
    public double longitude;
    public String status;
    public String connector;
}
