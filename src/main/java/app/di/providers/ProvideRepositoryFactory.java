/*
 * Provides the EvseId stored in a ChargeSessionHolder's repository field. The holder's SessionId
 * is ignored here.
 */
package app.di.providers;

import app.model.EvseId;

public final class ProvideRepositoryFactory implements javax.inject.Provider {
    public final ChargeSessionHolder holder;

    public ProvideRepositoryFactory(ChargeSessionHolder chargeSessionHolder) {
        this.holder = chargeSessionHolder;
    }

    @Override
    public EvseId get() {
        EvseId evseId = holder.repository;
        if (evseId != null) {
            return evseId;
        } else {
            // A holder created with a null EvseId makes every call fail here with a
            // NullPointerException.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
