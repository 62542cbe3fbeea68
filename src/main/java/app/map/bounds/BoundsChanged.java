/*
 * Immutable value pairing a map zoom level with its visible LatLngBounds. Equality, hashing and
 * the text form are all based on both fields.
 */
package app.map.bounds;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Objects;

public final class BoundsChanged {
    public final float zoom;
    public final LatLngBounds bounds;

    public BoundsChanged(float zoom, LatLngBounds bounds) {
        this.zoom = zoom;
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BoundsChanged) {
                BoundsChanged other = (BoundsChanged) o;
                // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This
                // matches floatToIntBits in hashCode, so equal objects share a hash.
                if (Float.compare(zoom, other.zoom) == 0 && Objects.equals(bounds, other.bounds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(zoom) * 31;
        LatLngBounds bounds = this.bounds;
        // A null bounds adds 0, so zoom 0 with null bounds hashes to 0*31 + 0 = 0.
        return result + (bounds != null ? bounds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("BoundsChanged(zoom=").append(zoom).append(", bounds=").append(bounds).append(")")
                .toString();
    }
}
