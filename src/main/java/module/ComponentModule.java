/*
 * Empty marker interface that serves as the component bound in ComponentBuilder.
 */
package module;

public interface ComponentModule {
}
