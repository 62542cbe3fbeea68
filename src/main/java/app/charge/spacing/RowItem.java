/*
 * Adapter row item that gives its layout resource, its top and bottom padding resources, and
 * whether it is clickable.
 */
package app.charge.spacing;

public interface RowItem extends app.ui.list.AdapterItem {
    int getBottomPadding();

    int getLayoutRes();

    int getTopPadding();

    boolean isClickable();
}
