/*
 * Checkable view that can be shown or hidden and that also takes on the map and location-layer
 * roles.
 */
package app.feedback.reports;

import app.account.ui.map.LocationLayerView;
import f.a.b.b.map.MapContract;

public interface SwitchView extends BaseView2, MapContract, LocationLayerView {
    boolean isChecked();

    void setChecked(boolean checked);

    void setVisible2(boolean visible);
}
