package app.core.domain.model;

import java.util.List;

import app.chargepoint.section.Edition;
import app.chargepoint.section.VehicleModel;

/**
 * A model of the backend's vehicle catalogue: make and model, picture and editions.
 */
public final class Model implements VehicleModel {
    public final long id;
    public final String make;
    public final String model;
    public final String imageUrl;
    public final List<ModelEdition> editions;

    public Model(long id, String make, String model, String imageUrl, List<ModelEdition> editions) {
        this.id = id;
        this.make = make;
        this.model = model;
        this.imageUrl = imageUrl;
        this.editions = editions;
    }

    /** Make and model, as the list and the detail show them. */
    @Override
    public String getName() {
        return make + " " + model;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Edition> getEditions() {
        return (List<Edition>) (List<?>) editions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Model && ((Model) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
