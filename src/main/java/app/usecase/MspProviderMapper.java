/*
 * Reduces a ProviderOptional to the Msp it names: a charge card's msp, a company code's msp, or an
 * Msp.Unknown when the inner optional is any other case. SelectedMspImpl applies it as the last
 * step of its stream.
 */
package app.usecase;

import com.app.domain.model.ChargeCardOptional;
import com.app.domain.model.CompanyCodeOptional;
import com.app.domain.model.Msp;
import com.app.domain.model.ProviderOptional;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MspProviderMapper<T, R> implements Function<ProviderOptional, Msp> {


    public static final MspProviderMapper INSTANCE = new MspProviderMapper();

    @Override
    public Msp apply(ProviderOptional providerOptional) {
        Msp msp;

        Intrinsics.checkNotNullParameter(providerOptional, "providerOptional");
        // Charge-card branch: only the ChargeCard case carries an msp, and every other
        // ChargeCardOptional yields Msp.Unknown.
        if (providerOptional instanceof ProviderOptional.ChargeCardProvider) {
            ChargeCardOptional chargeCardOptional = ((ProviderOptional.ChargeCardProvider)providerOptional).chargeCardOptional;
            if (chargeCardOptional instanceof ChargeCardOptional.ChargeCard) {
                msp = ((ChargeCardOptional.ChargeCard)chargeCardOptional).msp;
            } else {
                msp = new Msp.Unknown(null, 1);
            }
        } else {
            // Only two ProviderOptional kinds are handled; any other subtype throws
            // NoWhenBranchMatchedException, so a new kind needs a branch here.
            if (!(providerOptional instanceof ProviderOptional.CompanyCodeProvider)) {
                throw new NoWhenBranchMatchedException();

            }
            CompanyCodeOptional companyCodeOptional = ((ProviderOptional.CompanyCodeProvider)providerOptional).companyCodeOptional;

            // E.g. a CompanyCodeProvider holding Some with msp M returns M, and one holding any
            // other case returns Msp.Unknown.
            if (companyCodeOptional instanceof CompanyCodeOptional.Some) {
                msp = ((CompanyCodeOptional.Some)companyCodeOptional).msp;
            } else {
                msp = new Msp.Unknown(null, 1);
            }
        }
        return msp;
    }

}
