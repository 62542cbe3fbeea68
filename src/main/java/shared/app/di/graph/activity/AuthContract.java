package shared.app.di.graph.activity;

import builder.ComponentProvider;

/**
 * Activity-level component of the barcode capture screen; it takes no module. Its screen builder
 * is DaggerAppComponent.BarcodeComponentImpl.Builder.
 */
public interface AuthContract {

    Object screenBuilder();

    interface AuthBuilder extends ComponentProvider<AuthContract> {
    }
}
