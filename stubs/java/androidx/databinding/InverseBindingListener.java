/*
 * Stand-in for the androidx data binding runtime (not served by any registry): told when a view's
 * bound attribute changed through two-way binding.
 */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
