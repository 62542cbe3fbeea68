package app.session.inject;

import module.base.ModuleMarker;

/**
 * A ModuleMarker subclass with no fields, methods or constructor of its own.
 */
public final class EmptyHolder
  extends ModuleMarker {

}
