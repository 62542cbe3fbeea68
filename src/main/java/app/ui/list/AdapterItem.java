package app.ui.list;

/**
 * One row of a RowAdapter list; the row types (RowItem) say which layout shows them.
 */
public interface AdapterItem {
    int getLayoutRes();
}
