package com.app.domain.model;

/**
 * The selected mobility service provider: a known one, by name, or Unknown.
 */
public abstract class Msp extends app.entity.Msp {

    Msp(String name) {
        super(name);
    }

    public static final class Known extends Msp {
        public Known(String name) {
            super(name);
        }
    }

    /** No provider known; the mask's first bit leaves the name at its default, none. */
    public static final class Unknown extends Msp {
        public Unknown(String name, int mask) {
            super((mask & 1) != 0 ? null : name);
        }
    }
}
