/*
 * Returns the FlagHolder's boolean, autoboxed to Boolean, so the result is never null.
 */
package app.di.providers;

public final class ProvideFlagFactory implements javax.inject.Provider {
    public final FlagHolder holder;

    public ProvideFlagFactory(FlagHolder flagHolder) {
        this.holder = flagHolder;
    }

    @Override
    public Boolean get() {
        return this.holder.enabled;
    }
}
