package app.account.ui.map;

/**
 * A map that can show the device's position as a layer.
 */
public interface LocationLayerView {

    void setMyLocationEnabled(boolean enabled);
}
