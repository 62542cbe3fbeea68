/*
 * A ModuleMarker subclass that declares no members of its own.
 */
package app.session.inject;

import module.base.ModuleMarker;

public final class PlaceholderHolder extends ModuleMarker {}
