/*
 * Returns the StringHolder's value directly. There is no null check, so a null string is passed on
 * as it is.
 */
package app.di.providers;

public final class ProvideStringFactory implements javax.inject.Provider {
    public final StringHolder holder;

    public ProvideStringFactory(StringHolder stringHolder) {
        this.holder = stringHolder;
    }

    @Override
    public String get() {
        return this.holder.value;
    }
}
