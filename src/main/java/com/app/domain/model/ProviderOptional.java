/*
 * Tags the selected provider with where it came from: a charge card option or a company code
 * option, either of which may itself be None.
 */
package com.app.domain.model;

/**
 * Where the selected provider comes from: a charge card, or the company code.
 */
public abstract class ProviderOptional {

    /**
     * Being package-private, the constructor keeps subclasses to this package, where the two
     * nested ones are defined.
     */
    ProviderOptional() {
    }

    public static final class ChargeCardProvider extends ProviderOptional {
        public final ChargeCardOptional chargeCardOptional;

        public ChargeCardProvider(ChargeCardOptional chargeCardOptional) {
            this.chargeCardOptional = chargeCardOptional;
        }
    }

    public static final class CompanyCodeProvider extends ProviderOptional {
        public final CompanyCodeOptional companyCodeOptional;

        public CompanyCodeProvider(CompanyCodeOptional companyCodeOptional) {
            this.companyCodeOptional = companyCodeOptional;
        }
    }
}
