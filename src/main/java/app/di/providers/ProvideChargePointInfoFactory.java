/*
 * Delegates to an inner ChargePointInfo provider on every call and passes its result on. A null
 * result is refused, and nothing is cached between calls.
 */
package app.di.providers;

import app.chargepoint.info.ChargePointInfo;

public final class ProvideChargePointInfoFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ChargePointInfo> provider;

    public ProvideChargePointInfoFactory(javax.inject.Provider<ChargePointInfo> provider) {
        this.provider = provider;
    }

    @Override
    public ChargePointInfo get() {
        ChargePointInfo chargePointInfo = this.provider.get();
        if (chargePointInfo != null) {
            return chargePointInfo;
        } else {
            // A null ChargePointInfo from the inner provider stops here with a
            // NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
