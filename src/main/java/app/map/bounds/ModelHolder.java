/*
 * Plain holder that wraps one MapState so it can be passed along.
 */
package app.map.bounds;

import app.core.model.MapState;

public class ModelHolder {
    public final MapState model;

    public ModelHolder(MapState model) {
        this.model = model;
    }
}
