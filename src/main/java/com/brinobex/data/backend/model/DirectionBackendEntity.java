package com.brinobex.data.backend.model;

/**
 * A directions answer: "OK" status, routes, each with legs of steps carrying an encoded polyline.
 */
public final class DirectionBackendEntity {
    public String status;
    public Route[] routes;

    public static final class Route {
        public Leg[] legs;
    }

    public static final class Leg {
        public Distance distance;
        public Step[] steps;
    }

    public static final class Distance {
        /** Metres. */
        public double value;
    }

    public static final class Step {
        public Polyline polyline;
    }

    public static final class Polyline {
        public String points;
    }
}
