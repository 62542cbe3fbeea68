package app.core.presentation.presenter;

/**
 * Presenter of the vehicle set-up screen: bindView starts the flow on the screen's view, unbind
 * ends it.
 */
public interface SetupVehiclePresenter {
    void bindView(Object view);

    void unbind();
}
