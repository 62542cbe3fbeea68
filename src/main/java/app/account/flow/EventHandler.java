/*
 * Forwards each camera move request to the view, passing its position, zoom and animate flag
 * unchanged to moveCamera.
 */
package app.account.flow;

import app.feedback.reports.SwitchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<MapViewModel.CameraMove, Unit> {
    public final SwitchView presenter;

    public EventHandler(SwitchView switchView) {
        super(1);
        this.presenter = switchView;
    }

    @Override
    public Unit invoke(MapViewModel.CameraMove move) {
        this.presenter.moveCamera(move.position, move.zoom, move.animate);
        return Unit.INSTANCE;
    }
}
