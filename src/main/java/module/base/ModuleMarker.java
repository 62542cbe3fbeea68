/*
 * Empty abstract class that bounds the module type accepted by ComponentBuilder.module.
 */
package module.base;

public abstract class ModuleMarker {
}
