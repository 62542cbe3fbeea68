/*
 * Returns the bundle field of the given SessionBinding as is, with no null check.
 */
package app.session.inject;

public final class ChildViewProvider implements javax.inject.Provider {
    public final SessionBinding component;

    public ChildViewProvider(SessionBinding component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.bundle;
    }
}
