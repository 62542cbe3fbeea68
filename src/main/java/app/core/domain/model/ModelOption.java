package app.core.domain.model;

import app.chargepoint.section.Option;

/**
 * An option of a model edition in the backend's vehicle catalogue (e.g. a heat pump).
 */
public final class ModelOption implements Option {
    public final long id;
    public final String name;

    public ModelOption(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelOption && ((ModelOption) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return name;
    }
}
