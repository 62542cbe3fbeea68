package app.core.filter.model;

/**
 * The filters the user saved for the map: the least charging power a location must offer. Zero
 * filters nothing.
 */
public final class MarkerFilter {
    public static final MarkerFilter NONE = new MarkerFilter(0f);

    public final float minPowerKw;

    public MarkerFilter(float minPowerKw) {
        this.minPowerKw = minPowerKw;
    }

    /** How many filters are set. */
    public int activeCount() {
        return minPowerKw > 0f ? 1 : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarkerFilter && Float.compare(minPowerKw, ((MarkerFilter) o).minPowerKw) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(minPowerKw);
    }
}
