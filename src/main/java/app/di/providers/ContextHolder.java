/*
 * Keeps an AppCompatActivity in a final field for ProvideContextFactory to hand out.
 */
package app.di.providers;

public class ContextHolder {
    public final androidx.appcompat.app.AppCompatActivity context;

    public ContextHolder(androidx.appcompat.app.AppCompatActivity context) {
        this.context = context;
    }
}
