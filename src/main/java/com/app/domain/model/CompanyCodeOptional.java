package com.app.domain.model;

/**
 * The provider of the company code stored for the logged-in customer, or None.
 */
public abstract class CompanyCodeOptional {

    CompanyCodeOptional() {
    }

    public static final class Some extends CompanyCodeOptional {
        public final Msp msp;

        public Some(Msp msp) {
            this.msp = msp;
        }
    }

    public static final class None extends CompanyCodeOptional {
        public static final None INSTANCE = new None();

        private None() {
        }
    }
}
