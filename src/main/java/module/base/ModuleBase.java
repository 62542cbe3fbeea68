/*
 * Empty abstract base class that adds no fields or methods to its subclasses.
 */
package module.base;

public abstract class ModuleBase {

}
