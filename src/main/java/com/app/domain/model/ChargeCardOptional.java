package com.app.domain.model;

/**
 * The charge card the stored RFID preference names, with its provider, or None.
 */
public abstract class ChargeCardOptional {

    ChargeCardOptional() {
    }

    public static final class ChargeCard extends ChargeCardOptional {
        public final String rfId;
        public final Msp msp;

        public ChargeCard(String rfId, Msp msp) {
            this.rfId = rfId;
            this.msp = msp;
        }
    }

    public static final class None extends ChargeCardOptional {
        public static final None INSTANCE = new None();

        private None() {
        }
    }
}
