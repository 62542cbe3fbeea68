package app.core.domain.models;

/**
 * One of the account's vehicles: its id, make and model, and the name the user gave it (may be
 * empty).
 */
public final class Vehicle {
    public final long id;
    public final String make;
    public final String model;
    public final String name;

    public Vehicle(long id, String make, String model, String name) {
        this.id = id;
        this.make = make;
        this.model = model;
        this.name = name;
    }

    /** Make and model, as the list shows it under the name. */
    public String makeModel() {
        return make + " " + model;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vehicle && ((Vehicle) other).id == id && ((Vehicle) other).make.equals(make)
                && ((Vehicle) other).model.equals(model) && ((Vehicle) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
