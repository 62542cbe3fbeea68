/*
 * Wraps a company-code optional in ProviderOptional.CompanyCodeProvider so it can be reduced to an
 * Msp the same way as the charge-card case; SelectedMspImpl applies it to the company-code stream.
 */
package app.usecase;

import com.app.domain.model.CompanyCodeOptional;
import com.app.domain.model.ProviderOptional;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyCodeProviderMapper<T, R> implements Function<CompanyCodeOptional, ProviderOptional.CompanyCodeProvider> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final CompanyCodeProviderMapper INSTANCE = new CompanyCodeProviderMapper();

    @Override
    public ProviderOptional.CompanyCodeProvider apply(CompanyCodeOptional companyCodeOptional) {

        Intrinsics.checkNotNullParameter(companyCodeOptional, "companyCodeOptional");
        return new ProviderOptional.CompanyCodeProvider(companyCodeOptional);

    }

}
