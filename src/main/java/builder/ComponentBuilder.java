package builder;

import module.ComponentModule;
import module.base.ModuleMarker;

/**
 * The base interface for all component builders.
 */
public interface ComponentBuilder<C extends ComponentModule, M extends ModuleMarker> {

    /**
     * Returns a ComponentBuilder, so module calls can chain before component().
     */
    ComponentBuilder<C, M> module(M module);

    C component();
}
