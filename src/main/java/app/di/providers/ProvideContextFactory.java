package app.di.providers;

public final class ProvideContextFactory implements s1.a.a {
    public final ContextHolder holder;

    public ProvideContextFactory(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override
    public m1.b.c.i get() {
        // Returns the held m1.b.c.i reference; null throws NullPointerException at injection.
        m1.b.c.i context = holder.context;
        if (context != null) {
            return context;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
