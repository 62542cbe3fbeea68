/*
 * Singleton provider whose get method always returns the boxed integer 20.
 */
package app.di.providers;

public final class ConstantTwentyProvider implements javax.inject.Provider {
    public static final ConstantTwentyProvider instance = new ConstantTwentyProvider();

    @Override
    public Integer get() {
        return 20;
    }
}
