package app.core.domain.model;

import java.util.List;

import app.chargepoint.section.Edition;
import app.chargepoint.section.Option;
import app.core.domain.unit.Power;

/**
 * An edition of a model in the backend's vehicle catalogue: its charging power, the connector types
 * it takes and the options it can have.
 */
public final class ModelEdition implements Edition {
    public final long id;
    public final String name;
    public final Power power;
    public final List<String> connectors;
    public final List<ModelOption> options;

    public ModelEdition(long id, String name, Power power, List<String> connectors, List<ModelOption> options) {
        this.id = id;
        this.name = name;
        this.power = power;
        this.connectors = connectors;
        this.options = options;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Option> getOptions() {
        return (List<Option>) (List<?>) options;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelEdition && ((ModelEdition) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
