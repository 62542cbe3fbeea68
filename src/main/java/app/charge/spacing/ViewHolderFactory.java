/*
 * Builds an ItemViewHolder for RowItem rows from a View that has already been inflated.
 */
package app.charge.spacing;

import android.view.View;

public interface ViewHolderFactory<ITEM extends RowItem> {
    ItemViewHolder<ITEM> createHolder(View view);
}
