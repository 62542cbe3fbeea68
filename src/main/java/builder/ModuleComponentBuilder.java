/*
 * Builder contract where module(M) returns a builder for chaining, and component() and build() are
 * inherited.
 */
package builder;

public interface ModuleComponentBuilder<C, M> extends ComponentProvider<C> {
    ModuleComponentBuilder<C, M> module(M module);
}
