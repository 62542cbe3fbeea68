/*
 * Stand-in for the androidx data binding runtime (not served by any registry). The real one is
 * generated with a getter per binding adapter class; the app has no instance adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
