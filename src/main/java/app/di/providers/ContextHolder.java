package app.di.providers;

public class ContextHolder {
    public final m1.b.c.i context;

    /**
     * Stored as passed; null is rejected later by ProvideContextFactory.get(), not here.
     */
    public ContextHolder(m1.b.c.i context) {
        this.context = context;
    }
}
