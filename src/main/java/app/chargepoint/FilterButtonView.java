package app.chargepoint;

import app.model.FilterState;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The map's filter button: shows whether filters are active and reports taps.
 */
public interface FilterButtonView {

    void renderFilterBadge(Optional<? extends FilterState> value);

    Observable<Event> observeFilterTaps();

    /** What the user did with the button. */
    abstract class Event {

        private Event() {
        }

        public static final class Tapped extends Event {
            public static final Tapped INSTANCE = new Tapped();

            private Tapped() {
            }
        }
    }
}
