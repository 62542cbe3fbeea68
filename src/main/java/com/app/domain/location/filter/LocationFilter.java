package com.app.domain.location.filter;

/**
 * The rules a location query narrows by; the nearby list sets none.
 */
public final class LocationFilter {
    public static final LocationFilter NONE = new LocationFilter();

    private LocationFilter() {
    }
}
