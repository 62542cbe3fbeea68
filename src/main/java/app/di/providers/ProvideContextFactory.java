/*
 * Provides the AppCompatActivity stored in a ContextHolder. Because ContextHolder.context is final
 * and the holder is fixed when this factory is built, every call returns the same activity.
 */
package app.di.providers;

public final class ProvideContextFactory implements javax.inject.Provider {
    public final ContextHolder holder;

    public ProvideContextFactory(ContextHolder contextHolder) {
        // The holder itself is not null-checked here. A null holder only fails at the first get
        // call, when its field is read.
        this.holder = contextHolder;
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity get() {
        // Returns the held androidx.appcompat.app.AppCompatActivity reference; null throws NullPointerException at injection.
        androidx.appcompat.app.AppCompatActivity context = holder.context;
        if (context != null) {
            return context;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
