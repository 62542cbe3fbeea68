/*
 * A ModuleMarker subclass that adds no fields, constructors or methods.
 */
package app.session.inject;

import module.base.ModuleMarker;

public class EmptyBinding extends ModuleMarker {
}
