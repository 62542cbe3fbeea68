/*
 * Wraps one boolean in a final field read by ProvideFlagFactory.
 */
package app.di.providers;

public class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
