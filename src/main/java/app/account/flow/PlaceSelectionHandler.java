/*
 * Reacts to a place selection result on the map. The previously selected marker, if any, is handed
 * back to showCharger. For a present place, a new marker is built from the place's coordinates
 * through coordinateMapper, stored as the selection, and passed to selectCharger.
 */
package app.account.flow;

import app.feedback.reports.SwitchView;
import app.account.model.MapMarker;
import app.util.Optional;
import com.google.android.gms.maps.model.LatLng;
import com.brinobex.domain.search.model.Place;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceSelectionHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Optional<? extends Place>, Unit> {
    public final MapViewModel store;
    /**
     * Shared holder for the current marker. It is read and replaced here, and the caller holding
     * the same Ref sees each change.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef selected;
    public final SwitchView view;

    public PlaceSelectionHandler(MapViewModel mapViewModel, kotlin.jvm.internal.Ref.ObjectRef ref, SwitchView switchView) {
        super(1);
        this.store = mapViewModel;
        this.selected = ref;
        this.view = switchView;
    }

    @Override
    public Unit invoke(Optional<? extends Place> optional) {
        MapMarker marker;
        if (optional instanceof Optional.Some) {
            marker = (MapMarker) this.selected.element;
            if (marker != null) {
                this.view.showCharger(marker);
            }
            MapMarker newMarker = new MapMarker((LatLng) this.store.coordinateMapper.invoke(((Place) ((Optional.Some) optional).value).coordinates));
            this.selected.element = newMarker;
            this.view.selectCharger(newMarker);
        } else if (optional instanceof Optional.None) {
            marker = (MapMarker) this.selected.element;
            if (marker != null) {
                this.view.showCharger(marker);
            }
        }
        return Unit.INSTANCE;
    }
}
