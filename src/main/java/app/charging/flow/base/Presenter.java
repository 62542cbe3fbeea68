package app.charging.flow.base;

/**
 * A presenter joined to a view and a router while the screen lives. Both arrive untyped: each
 * presenter casts them to the contracts it works with.
 */
public interface Presenter {
    void onViewAttached(Object view, Object router);

    void onViewDetached();
}
