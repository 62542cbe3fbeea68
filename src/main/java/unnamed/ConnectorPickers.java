package unnamed;

import app.entity.ConnectorSpec;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Pick a connector from a list for a charge estimate: PREFERRED the first direct current one
 * (type 3), FALLBACK the first of any type; null when there is none.
 */
public final class ConnectorPickers {

    public static final Function1<List<ConnectorSpec>, ConnectorSpec> PREFERRED = specs -> {
        for (ConnectorSpec spec : specs) {
            if (spec.type == 3) {
                return spec;
            }
        }
        return null;
    };

    public static final Function1<List<ConnectorSpec>, ConnectorSpec> FALLBACK =
            specs -> specs.isEmpty() ? null : specs.get(0);

    private ConnectorPickers() {
    }
}
