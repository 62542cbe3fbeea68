package app.entity;

import app.model.Code;

/**
 * What an estimate on a connector is asked for: energy while charging, time while waiting, and
 * the price where the connector's tariff limits it.
 */
public abstract class ConnectorState {

    ConnectorState() {
    }

    public static final class Charging extends ConnectorState {
    }

    public static final class Waiting extends ConnectorState {
    }

    public static final class Limited extends ConnectorState {
        public final Code code;
        public final Amount base;
        public final Amount perMinute;
        public final Amount perKwh;

        public Limited(Code code, Amount base, Amount perMinute, Amount perKwh) {
            this.code = code;
            this.base = base;
            this.perMinute = perMinute;
            this.perKwh = perKwh;
        }
    }

    /** One part of a tariff: none, or a fixed amount. */
    public abstract static class Amount {

        Amount() {
        }

        public static final class Zero extends Amount {
            public static final Zero INSTANCE = new Zero();

            private Zero() {
            }
        }

        public static final class Fixed extends Amount {
            public final double value;

            public Fixed(double value) {
                this.value = value;
            }
        }
    }
}
