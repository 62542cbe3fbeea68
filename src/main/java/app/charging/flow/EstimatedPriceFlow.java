package app.charging.flow;

import app.charging.analytics.Analytics;

/**
 * The estimated-price cell of a charge point, as its vehicle check reaches it: the analytics it
 * logs to and the navigator that opens the vehicle selection.
 */
public final class EstimatedPriceFlow {
    public final Cell cell;

    public EstimatedPriceFlow(Cell cell) {
        this.cell = cell;
    }

    public static final class Cell {
        public final Host presenter;
        public final Navigator navigator;

        public Cell(Host presenter, Navigator navigator) {
            this.presenter = presenter;
            this.navigator = navigator;
        }
    }

    public static final class Host {
        public final Analytics analytics;

        public Host(Analytics analytics) {
            this.analytics = analytics;
        }
    }

    public interface Navigator {
        void openVehicleSelection();
    }
}
