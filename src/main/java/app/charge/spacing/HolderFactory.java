/*
 * Factory with one method that creates a RowViewHolder for ITEM or a subtype, taking no view
 * argument.
 */
package app.charge.spacing;

public interface HolderFactory<ITEM> {
    RowViewHolder<? extends ITEM> createHolder();
}
