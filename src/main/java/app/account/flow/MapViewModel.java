package app.account.flow;

import app.client.ui.charger.Charger;

import com.brinobex.domain.model.Coordinates;
import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function1;

/**
 * The map screen's state that outlives a view: where the camera is asked to go and which charger is
 * selected.
 */
public abstract class MapViewModel {

    /** Camera moves asked for; the view follows each one. */
    public final PublishRelay<CameraMove> cameraMoves = PublishRelay.create();

    /** The charger selected on the map, None before the first tap. */
    public final BehaviorRelay<Selection> selection = BehaviorRelay.createDefault(Selection.None.INSTANCE);

    /** A place's coordinates as a map position. */
    public final Function1<Coordinates, LatLng> coordinateMapper = coordinates -> new LatLng(coordinates.getLat(), coordinates.getLng());

    /** A camera move: where to, at which zoom, animated or not. */
    public static final class CameraMove {
        public final LatLng position;
        public final float zoom;
        public final boolean animate;

        public CameraMove(LatLng position, float zoom, boolean animate) {
            this.position = position;
            this.zoom = zoom;
            this.animate = animate;
        }
    }

    /** Whether a charger is selected. */
    public abstract static class Selection {

        private Selection() {
        }

        public static final class Selected extends Selection {
            public final Charger item;

            public Selected(Charger item) {
                this.item = item;
            }
        }

        public static final class None extends Selection {
            public static final None INSTANCE = new None();

            private None() {
            }
        }
    }
}
