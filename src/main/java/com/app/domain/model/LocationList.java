/*
 * Wraps the list of charge locations a location query found, keeping the list it is given.
 */
package com.app.domain.model;

import app.core.model.ChargeLocation;

import java.util.List;

/**
 * The charge locations found, nearest first.
 */
public final class LocationList {
    public final List<ChargeLocation> locations;

    public LocationList(List<ChargeLocation> locations) {
        this.locations = locations;
    }
}
